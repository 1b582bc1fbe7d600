/*
 * Runnable posted for an icon already in the cache; when run it reads the drawable again by index
 * and passes it to the target, doing nothing if either is null.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.drawable.Drawable;

final class CachedDelivery implements Runnable
{
	final IconLoadTask task;
	final IconRequest request;

	CachedDelivery(IconLoadTask task, IconRequest request)
	{
		this.task = task;
		this.request = request;
	}
	
	@Override
	public final void run()
	{
		if (null != this.request.target)
		{
			Drawable drawable = this.task.loader.cache.getDrawable(this.request.iconIndex);
			if (null != drawable)
				this.request.target.onDrawableLoaded(drawable);
		}
	}
}
