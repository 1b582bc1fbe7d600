/*
 * Callback that receives a drawable once the icon loader has one.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.drawable.Drawable;

public interface DrawableTarget
{
	public void onDrawableLoaded(Drawable drawable);
}
