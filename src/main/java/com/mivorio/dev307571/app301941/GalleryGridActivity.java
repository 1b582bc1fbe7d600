package com.mivorio.dev307571.app301941;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * A gallery's thumbnail grid. Each gallery joins its own adapter, click listener and receiver.
 */
abstract class GalleryGridActivity extends GalleryActivity {
	static final int COLUMNS = 3;

	/** Side of a square thumbnail: the screen width over the grid's columns. */
	int thumbnailSize;

	abstract ListAdapter createAdapter();

	abstract AdapterView.OnItemClickListener createItemClickListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_grid);
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setNumColumns(COLUMNS);
		thumbnailSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
		grid.setAdapter(createAdapter());
		grid.setOnItemClickListener(createItemClickListener());

		ActionBar actionBar = getSupportActionBar();
		int index = ActivityUtils.findActivityIndex(this);
		ActivityUtils.setupHomeButton(actionBar, false);
		ActivityUtils.setupTitleSpinner(actionBar, index);
		ActivityUtils.setSelectedItem(actionBar, index);
	}
}
