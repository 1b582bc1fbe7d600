/*
 * Viewer for this gallery's photos: createPagerAdapter, called from the base onCreate, keeps the
 * pager adapter in a field so that getCachedFragment can ask it for live pages, and onResume
 * registers the wallpaper receiver made here.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery28760_Content extends GalleryContentActivity {
	private Gallery28760PagerAdapter adapter;

	@Override
	final PagerAdapter createPagerAdapter() {
		adapter = new Gallery28760PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	final Fragment getCachedFragment(int position) {
		return adapter.getCachedFragment(position);
	}

	@Override
	final BroadcastReceiver createWallpaperReceiver() {
		return new Gallery28760ContentWallpaperReceiver(this);
	}
}
