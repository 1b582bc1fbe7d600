package com.mivorio.dev307571.app301941;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the share intent of one history key and aims it at the activities that take it.
 */
final class ShareIntentBuilder {
	private static final HashMap builders = new HashMap();

	/** The application of the last caller, whose package manager finds the targets. */
	private Context context;
	Intent intent;

	static ShareIntentBuilder get(Context context, String historyKey) {
		synchronized (builders) {
			ShareIntentBuilder builder = (ShareIntentBuilder) builders.get(historyKey);
			if (builder == null) {
				builder = new ShareIntentBuilder();
				builders.put(historyKey, builder);
			}
			builder.context = context.getApplicationContext();
			return builder;
		}
	}

	/**
	 * The activities that take the share intent; empty while there is no intent.
	 */
	final List queryTargets() {
		return intent == null ? Collections.EMPTY_LIST
				: context.getPackageManager().queryIntentActivities(intent, 0);
	}

	/**
	 * The share intent aimed at the target at that index, or null when there is none.
	 */
	final Intent buildIntent(int index) {
		List targets = queryTargets();
		if (index < 0 || index >= targets.size()) {
			return null;
		}
		ActivityInfo activity = ((ResolveInfo) targets.get(index)).activityInfo;
		Intent result = new Intent(intent);
		result.setComponent(new ComponentName(activity.packageName, activity.name));
		return result;
	}
}
