package com.mivorio.dev307571.app301941;

import android.content.Context;

import com.actionbarsherlock.app.ActionBar;

/**
 * Title spinner listener: choosing another gallery starts the activity that activity_classes
 * names at that position; choosing the current one does nothing.
 */
final class ActivityNavigationListener implements ActionBar.OnNavigationListener {
	final Context context;
	final int position;
	final ActionBar actionBar;

	ActivityNavigationListener(Context context, int position, ActionBar actionBar) {
		this.context = context;
		this.position = position;
		this.actionBar = actionBar;
	}

	@Override
	public final boolean onNavigationItemSelected(int itemPosition, long itemId) {
		if (itemPosition == position) {
			return false;
		}
		ActivityUtils.startActivityAt(context, itemPosition);
		// Coming back to this activity shows its own title again.
		ActivityUtils.setSelectedItem(actionBar, position);
		return true;
	}
}
