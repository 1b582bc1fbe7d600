/*
 * Thumbnail grid for this gallery: GalleryGridActivity's onCreate fills the grid from the adapter
 * and click listener made here, and onResume registers a new wallpaper receiver each time the
 * screen shows.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class Gallery28765 extends GalleryGridActivity {

	@Override
	final ListAdapter createAdapter() {
		return new Gallery28765GridAdapter(this, this);
	}

	@Override
	final AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery28765ItemClickListener(this);
	}

	@Override
	final BroadcastReceiver createWallpaperReceiver() {
		return new Gallery28765WallpaperReceiver(this);
	}
}
