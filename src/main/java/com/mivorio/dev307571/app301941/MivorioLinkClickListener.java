/*
 * Click listener that opens one fixed web page: each click starts an ACTION_VIEW intent for the
 * parsed address from the stored context.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page in a browser.
 */
final class MivorioLinkClickListener implements View.OnClickListener {
	final Context context;

	MivorioLinkClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View view) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.mivorio.com/profiles/exampledev")));
	}
}
