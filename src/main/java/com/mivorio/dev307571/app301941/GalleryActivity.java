package com.mivorio.dev307571.app301941;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * Base of the app's screens: the About item, the home button and the About dialog, and the
 * wallpaper receiver, registered while the screen is shown.
 */
abstract class GalleryActivity extends SherlockFragmentActivity {
	/** True from setting a wallpaper until the WALLPAPER_CHANGED broadcast arrives. */
	boolean settingWallpaper = false;

	private BroadcastReceiver wallpaperReceiver = null;

	/** The receiver of WALLPAPER_CHANGED; null for none. */
	BroadcastReceiver createWallpaperReceiver() {
		return null;
	}

	void onWallpaperSet() {
		settingWallpaper = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		wallpaperReceiver = createWallpaperReceiver();
		if (wallpaperReceiver != null) {
			registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
		}
	}

	@Override
	protected void onPause() {
		if (wallpaperReceiver != null) {
			unregisterReceiver(wallpaperReceiver);
			wallpaperReceiver = null;
		}
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.gallery, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return ActivityUtils.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return id == 0 ? AboutDialogs.createAboutDialog(this) : super.onCreateDialog(id);
	}
}
