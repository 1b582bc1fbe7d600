/*
 * Contract for a store of drawables keyed by integer icon index.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.drawable.Drawable;

public interface DrawableCache
{
	public Drawable getDrawable(int key);
	public void putDrawable(int key, Drawable drawable);
	public boolean containsDrawable(int key);
}
