/*
 * Stores bitmaps in an LruCache keyed by the decimal string of the icon index, for example "12",
 * and wraps each one in a new BitmapDrawable on every read. Reads need Resources from the weakly
 * held context, so once that context is gone getDrawable returns null even for a cached bitmap.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache
{
	private final LruCache cache;
	private WeakReference contextRef = null;
	
	public LruDrawableCache(Context context)
	{
		this.cache = new LruCache(context);
    this.contextRef = new WeakReference(context);
	}	
	

	@Override
	public final Drawable getDrawable(int key)
	{
		Bitmap bitmap = this.cache.get(Integer.toString(key));
		final Resources resources;
    if (null != this.contextRef)
    {
      final Context context = (Context) this.contextRef.get();
			resources = null != context ? context.getResources() : null;
    }
		else
			resources = null;
		return (null != bitmap && null != resources) ? new BitmapDrawable(resources, bitmap) : null;
	}

	@Override
	public final void putDrawable(int key, Drawable drawable)
	{
    Bitmap bitmap = null;

    // A BitmapDrawable gives up its bitmap directly; any other drawable is drawn at its intrinsic
    // size onto a new ARGB_8888 bitmap.
    if (drawable instanceof  BitmapDrawable)
      bitmap = ((BitmapDrawable)drawable).getBitmap();
    else
    {
      int width = drawable.getIntrinsicWidth();
      // Drawables with no intrinsic size report -1; clamping to 1 keeps createBitmap from
      // throwing, so such a drawable is stored as a 1x1 bitmap.
      final int sane_width = width > 0 ? width : 1;
      int height = drawable.getIntrinsicHeight();
      final int sane_height = height > 0 ? height : 1;
      bitmap = Bitmap.createBitmap(sane_width, sane_height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }
		if (null != bitmap)
			this.cache.set(Integer.toString(key), bitmap);
	}

	@Override
	public final boolean containsDrawable(int key)
	{
		// Only checks for a stored bitmap, so unlike getDrawable it needs no live context.
		return null != this.cache.get(Integer.toString(key));
	}
}
