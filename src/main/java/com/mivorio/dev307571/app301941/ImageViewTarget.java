/*
 * Delivers a drawable to an ImageView only while the view is still reachable and its tag is still
 * the Integer given here, so a view that was retagged for another item keeps its own image.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableTarget
{
	final private SoftReference viewRef;
	final private int tag;

	public ImageViewTarget(final ImageView view, final int tag)
	{
		this.viewRef = new SoftReference(view);
		this.tag = tag;
	}

  @Override
  public final void onDrawableLoaded(final Drawable drawable)
  {
    final ImageView view = (ImageView) this.viewRef.get();
		if (view == null)
			return;

    final Object tagTest = view.getTag();
    if (tagTest != null && tagTest instanceof Integer)
    {
      final Integer currTag = (Integer)tagTest;
      // On a match the tag is cleared, so a second delivery for the same tag is ignored.
      if (currTag == this.tag)
      {
        view.setTag(null);
        view.setImageDrawable(drawable);
      }
    }
  }
}
