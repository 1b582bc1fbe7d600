/*
 * Viewer for this gallery: the base onCreate builds a Gallery28765PagerAdapter here and keeps it,
 * so that getCachedFragment can look up pages the adapter holds weakly.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery28765_Content extends GalleryContentActivity {
	private Gallery28765PagerAdapter adapter;

	@Override
	final PagerAdapter createPagerAdapter() {
		adapter = new Gallery28765PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	final Fragment getCachedFragment(int position) {
		// Gives null for a position that was never instantiated, was destroyed or was collected,
		// such as position -1 when toggleOverlay checks the neighbours of page 0.
		return adapter.getCachedFragment(position);
	}

	@Override
	final BroadcastReceiver createWallpaperReceiver() {
		return new WallpaperSetReceiver(this);
	}
}
