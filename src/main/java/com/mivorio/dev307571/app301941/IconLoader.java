/*
 * Holds the state shared with the icon worker: the request queue, a Handler for posting results,
 * the drawable cache, and weak references to a context and to the icon TypedArray. The array is
 * obtained in the constructor, and reloadTypedArray recycles it and obtains it again when the
 * worker finds the weak reference cleared.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader
{
	final ArrayList queue;
	/**
	 * Created without a Looper argument, so it binds to the constructing thread's Looper, and
	 * every delivery the worker posts runs on that thread.
	 */
	final Handler handler = new Handler();
	final IconLoadTask loaderTask = new IconLoadTask(this);
	final DrawableCache cache;
	WeakReference contextRef = null;
  WeakReference typedArrayRef = null;
	private int iconArrayResId = 0;

	/**
	 * The worker replaces this with a new, unstarted Thread whenever it finds the queue empty.
	 */
	Thread loaderThread;
	
	IconLoader(DrawableCache cache, Context context)
	{
		this.loaderThread = new Thread ( this.loaderTask ); 
		this.cache = cache;
		this.queue = new ArrayList();
		this.iconArrayResId = R.array.activity_icons;

		this.contextRef = new WeakReference(context);
    final Resources resources = context.getResources();
    if (resources != null)
      this.typedArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
	}
	
  public final void recycleTypedArray()
  {
    if (null != this.typedArrayRef)
    {
      TypedArray typedArray = (TypedArray) this.typedArrayRef.get();
      if (null != typedArray)
      {
        typedArray.recycle();
      }
    }
  }
	
	public final void reloadTypedArray(Resources resources)
  {
		this.recycleTypedArray();

		if (null != resources)
      this.typedArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayResId));
  }
}
