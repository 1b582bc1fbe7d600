/*
 * Listens for a broadcast, and only while the gallery is setting a wallpaper, shows a success
 * toast and tells the gallery the wallpaper is set.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Receiver for when a wallpaper is set on the Gallery
 */
final class WallpaperSetReceiver extends BroadcastReceiver {
	final Gallery28765_Content gallery;
	
	WallpaperSetReceiver(Gallery28765_Content gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Broadcasts that arrive while settingWallpaper is false are ignored.
		if(gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}
}
