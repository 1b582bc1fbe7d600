/*
 * Holds one thumbnail ImageView reference, which stays null until a caller assigns it.
 */
package com.mivorio.dev307571.app301941;

import android.widget.ImageView;

final class ThumbnailHolder {
	public ImageView thumbnail;

	public ThumbnailHolder() {
		thumbnail = null;
	}
}
