/*
 * Thumbnail grid for this gallery: the base class's onCreate builds the grid from the adapter and
 * click listener made here, and each onResume registers the wallpaper receiver returned below.
 */
package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class Gallery28760 extends GalleryGridActivity {

	@Override
	final ListAdapter createAdapter() {
		return new Gallery28760GridAdapter(this, this);
	}

	@Override
	final AdapterView.OnItemClickListener createItemClickListener() {
		return new Gallery28760ItemClickListener(this);
	}

	@Override
	final BroadcastReceiver createWallpaperReceiver() {
		return new Gallery28760WallpaperReceiver(this);
	}
}
