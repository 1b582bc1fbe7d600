/*
 * Opens Gallery28765_Content for the tapped grid cell, passing the cell position as the
 * "index_position" extra with CLEAR_TOP set. The target class is looked up by its full name, and
 * if it cannot be found the tap does nothing.
 */
package com.mivorio.dev307571.app301941;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery28765ItemClickListener implements
		AdapterView.OnItemClickListener {

	private final Gallery28765 gallery;

	public final void onItemClick(final AdapterView adapterview, final View view,
			final int position, final long id) {
		try {
			Class contentClass = Class
					.forName("com.mivorio.dev307571.app301941.Gallery28765_Content");
			Intent intent = new Intent(gallery, contentClass);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The position is the adapter position, which matches the index in the grid's file
			// array.
			intent.putExtra("index_position", position);
			gallery.startActivity(intent);
		} catch (ClassNotFoundException classnotfoundexception) {
		}
	}

	Gallery28765ItemClickListener(Gallery28765 gallery) {
		super();
		this.gallery = gallery;
	}
}
