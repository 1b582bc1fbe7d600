/*
 * Row tag holding the grid row's thumbnail ImageView, null until a row is inflated.
 */
package com.mivorio.dev307571.app301941;

import android.widget.ImageView;

final class Gallery28765ThumbnailHolder {
	public ImageView thumbnail;

	public Gallery28765ThumbnailHolder() {
		thumbnail = null;
	}
}
