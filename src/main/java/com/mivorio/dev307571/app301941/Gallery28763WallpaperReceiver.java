/*
 * Receiver bound to one Gallery28763 screen: on any broadcast, if its settingWallpaper flag is
 * set, it shows the success toast and calls onWallpaperSet.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery28763WallpaperReceiver extends BroadcastReceiver {

	private final Gallery28763 gallery;

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// Broadcasts received while the flag is clear are ignored.
		if (gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}

	Gallery28763WallpaperReceiver(final Gallery28763 gallery) {
		super();
		this.gallery = gallery;
	}
}
