/*
 * Builds the share item's submenu from the activities that accept the share intent. The intent
 * lives in a ShareIntentBuilder shared per history key, so setShareIntent and onPrepareSubMenu
 * must use the same key. The submenu is queried again and filled each time it is prepared.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Share item whose submenu lists the activities that take the share intent; the item id of each
 * entry is the target's index.
 */
public final class ShareActionProvider extends ActionProvider {
	final Context context;
	final String historyKey;
	VisibilityCheck visibilityCheck;
	final ShareVisibilityListener visibilityListener = new ShareVisibilityCallback(this);

	public ShareActionProvider(Context context, String historyKey) {
		super(context);
		this.context = context;
		this.historyKey = historyKey;
	}

	/**
	 * The intent goes into the builder kept for historyKey, so any later call to
	 * ShareIntentBuilder.get with the same key sees it.
	 */
	final void setShareIntent(Intent intent) {
		ShareIntentBuilder.get(context, historyKey).intent = intent;
	}

	@Override
	public final View onCreateActionView() {
		// Returning null gives the item no custom action view.
		return null;
	}

	@Override
	public final boolean hasSubMenu() {
		// Returning true makes the menu call onPrepareSubMenu before the submenu opens.
		return true;
	}

	@Override
	public final void onPrepareSubMenu(SubMenu subMenu) {
		// The submenu is cleared first, so a second opening rebuilds it and does not add the
		// targets twice.
		subMenu.clear();
		PackageManager packageManager = context.getPackageManager();
		List targets = ShareIntentBuilder.get(context, historyKey).queryTargets();
		for (int i = 0; i < targets.size(); i++) {
			ResolveInfo target = (ResolveInfo) targets.get(i);
			// Both the item id and the order are the list index i, the same kind of index
			// ShareIntentBuilder.buildIntent takes to pick a target.
			subMenu.add(0, i, i, target.loadLabel(packageManager))
					.setIcon(target.loadIcon(packageManager))
					.setOnMenuItemClickListener(new ShareMenuItemListener(this));
		}
	}
}
