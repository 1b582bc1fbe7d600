/*
 * Holds a dashboard row's title, subtitle and thumbnail views for reuse by getView.
 */
package com.mivorio.dev307571.app301941;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView title = null;
	TextView subtitle = null;
	ImageView thumbnail = null;
	int position = 0;
}
