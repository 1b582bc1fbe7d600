/*
 * Launcher screen: a ListView backed by SelectorAdapter, where a tap starts the activity at the
 * tapped row's position through ActivityUtils.startActivityAt.
 */
package com.mivorio.dev307571.app301941;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The launcher: lists the galleries; a tap opens one.
 */
public final class Dashboard extends GalleryActivity implements AdapterView.OnItemClickListener {
	private SelectorAdapter adapter;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		adapter = new SelectorAdapter(this);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	@Override
	protected final void onResume() {
		super.onResume();
		// Runs on every resume, so the adapter is updated each time the list comes back into view.
		adapter.updateResources(this);
	}

	@Override
	protected final void onDestroy() {
		// The adapter is recycled before super.onDestroy runs.
		adapter.recycle();
		super.onDestroy();
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		ActivityUtils.startActivityAt(this, position);
	}
}
