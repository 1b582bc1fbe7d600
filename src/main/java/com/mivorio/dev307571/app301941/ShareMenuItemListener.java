/*
 * Handles a share menu click by building an intent for the clicked item's id from the provider's
 * context and history key. It starts the intent only when one is built.
 */
package com.mivorio.dev307571.app301941;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemListener implements MenuItem.OnMenuItemClickListener {
	final ShareActionProvider provider;
	
	ShareMenuItemListener(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent = ShareIntentBuilder.get(provider.context, provider.historyKey).buildIntent(item.getItemId());
        if (shareIntent != null) {
            provider.context.startActivity(shareIntent);
        }
        // The click is always reported as handled, even when no intent was built.
        return true;
	}	
}
