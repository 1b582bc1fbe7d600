/*
 * Receiver bound to one Gallery28760_Content screen: on any broadcast, if that screen's
 * settingWallpaper flag is set, it shows the success toast and calls onWallpaperSet.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery28760ContentWallpaperReceiver extends
		BroadcastReceiver {

	private final Gallery28760_Content content;

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// Broadcasts that arrive while the flag is clear are ignored.
		if (content.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG).show();
			content.onWallpaperSet();
		}
	}

	Gallery28760ContentWallpaperReceiver( Gallery28760_Content content) {
		super();
		this.content = content;
	}
}
