/*
 * Runnable posted with a freshly loaded drawable; when run it passes that drawable to the
 * request's target, and does nothing if the target is null.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable
{
	final IconLoadTask task;
	final IconRequest request;
	final Drawable drawable;

	DrawableDelivery(IconLoadTask task, IconRequest request, Drawable drawable)
	{
		this.task = task;
		this.request = request;
		this.drawable = drawable;
	}
	
	@Override
	public final void run()
	{
		if (null != this.request.target)
			this.request.target.onDrawableLoaded(this.drawable);
	}
}
