/*
 * Thumbnail grid for one gallery: GalleryGridActivity's onCreate fills the grid from createAdapter
 * and createItemClickListener, and each onResume registers a new receiver from
 * createWallpaperReceiver.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class Gallery28759 extends GalleryGridActivity {

	@Override
	final ListAdapter createAdapter() {
		return new GalleryGridAdapter(this, this);
	}

	@Override
	final AdapterView.OnItemClickListener createItemClickListener() {
		return new GalleryItemClickListener(this);
	}

	@Override
	final BroadcastReceiver createWallpaperReceiver() {
		return new GalleryWallpaperReceiver(this);
	}
}
