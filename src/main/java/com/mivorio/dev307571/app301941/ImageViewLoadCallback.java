package com.mivorio.dev307571.app301941;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Sets a loaded image only if the view still carries the tag it had at request time, so a reused
 * view never gets an old image. A soft reference avoids holding the view.
 */
public final class ImageViewLoadCallback implements ImageLoadCallback {
	private final SoftReference viewRef;
	private final String tag;
	
	public ImageViewLoadCallback(ImageView view, String tag)
	{
		this.viewRef = new SoftReference(view);
		this.tag = tag;
	}

	@Override
	public final void onLoaded(BitmapDrawable drawable) {
		ImageView imageView = (ImageView)viewRef.get();
		if(imageView == null) return;
		
		//Only set the image if the tag matches what it was when the callback was created.
		Object newTag = imageView.getTag();
		if(newTag != null)
		{
			if(newTag instanceof String)
			{
				String tag = (String)newTag;
				if(tag != null)
				{
					// Tags are compared ignoring case. A null or non-String tag sets nothing, and
					// clearing the tag stops later callbacks with that tag from applying.
					if(tag.equalsIgnoreCase(this.tag))
					{
						imageView.setImageDrawable(drawable);
						imageView.setTag(null); //Clear the tag now that the image is set
					} else {
						return;
					}
				}
				else
				{
					return;
				}
			}
		}
	}
}
