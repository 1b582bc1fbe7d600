/*
 * Reuses DashboardAdapter's row views and sets the light list selector as the background of each
 * non-null one. Because this runs on every call, recycled rows get the background too.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SelectorAdapter extends DashboardAdapter {

	public SelectorAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		if(view != null) {
			//Use the light list selector as background
			view.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
		}
		
		return view;
	}
}
