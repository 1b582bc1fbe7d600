/*
 * Shared helpers for the app's activities: they find the current activity's position in
 * activity_classes, start the activity at a given position, and fill a list-navigation spinner
 * from activity_titles. They also set up the home button and handle the home and about menu items.
 * Entries in activity_classes are class names relative to the package, so lookup and launch both
 * prefix the package name and a dot. The home item reopens the activity named by
 * activity_launcher_name with CLEAR_TOP, unless that is the current activity. Every ActionBar
 * helper does nothing when the bar is null.
 */
package com.mivorio.dev307571.app301941;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

final class ActivityUtils {

	/**
	 * Returns the index of the caller's class in activity_classes, or -1 if none matches. For
	 * example, with package "p" and entries {"A","B"}, class "p.B" gives 1. The loop stops at the
	 * first match, so a duplicate entry resolves to its lowest index.
	 */
	static int findActivityIndex(Context context) {
		int result = -1;
		String activityClasses[] = context.getResources().getStringArray(
				R.array.activity_classes);
		String className = context.getClass().getName();
		String packagePrefix = context.getPackageName() + ".";
		for (int j = 0; j < activityClasses.length; j++) {
			String activityClass = activityClasses[j];
			if (className.equals(packagePrefix + activityClass)) {
				result = j;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns false for unknown items, and for home when no launcher intent can be built, so the
	 * caller can fall back to its default menu handling.
	 */
	static boolean handleOptionsItem(Activity activity, MenuItem menuitem) {
		boolean handled = true;
		switch (menuitem.getItemId()) {
			case android.R.id.home:
				Intent intent = createLauncherIntent(activity);
				if (intent != null)
					activity.startActivity(intent);
				else
					handled = false;
				break;

			case R.id.about:
				// Dialog id 0 is built by the activity's own dialog callbacks, so its content
				// depends on which activity calls this.
				activity.showDialog(0);
				break;
			default:
				handled = false;
				break;

		}
		return handled;
	}

	/**
	 * Starts the activity that activity_classes names at that index.
	 */
	static void startActivityAt(Context context, int index) {
		String activityClasses[] = context.getResources().getStringArray(
				R.array.activity_classes);
		Intent intent = new Intent();
		// The index must lie within activity_classes; an out-of-range value throws
		// ArrayIndexOutOfBoundsException before any activity starts.
		intent.setClassName(context, context.getPackageName() + "." + activityClasses[index]);
		context.startActivity(intent);
	}

	static void setBarTitle(ActionBar actionbar, String title) {
		if (actionbar != null)
			actionbar.setTitle(title);
	}

	static void setSelectedItem(ActionBar actionbar, int position) {
		if (actionbar != null)
			actionbar.setSelectedNavigationItem(position);
	}

	static void setupTitleSpinner(ActionBar actionbar, int position) {

		// The junit assertion throws AssertionFailedError for a negative position in every build,
		// not only in tests.
		Assert.assertTrue(position >= 0);
		if (actionbar != null) {
			Context themedContext = actionbar.getThemedContext();
			ArrayAdapter arrayadapter = ArrayAdapter.createFromResource(
					themedContext,
					R.array.activity_titles,
					R.layout.sherlock_spinner_dropdown_item);
			arrayadapter
					.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
			// The themed context, the starting position and the bar are handed to
			// ActivityNavigationListener along with the title adapter.
			actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionbar.setListNavigationCallbacks(arrayadapter,
					new ActivityNavigationListener(themedContext, position, actionbar));
		}
	}

	static void setupHomeButton(ActionBar actionbar, boolean showTitle) {
		if (actionbar != null) {
			actionbar.setDisplayShowHomeEnabled(true);
			actionbar.setHomeButtonEnabled(true);
			actionbar.setDisplayShowCustomEnabled(false);
			actionbar.setDisplayHomeAsUpEnabled(true);
			// The later false call is the one that takes effect, so the bar ends up without the up
			// indicator while the home button stays clickable.
			actionbar.setDisplayHomeAsUpEnabled(false);
			actionbar.setDisplayShowTitleEnabled(showTitle);
		}
	}

	private static Intent createLauncherIntent(Context sourceContext) {
		Intent intent = null;
		String packageName = sourceContext.getPackageName();
		String sourceClassName = sourceContext.getClass().getName();
		String launcherName = sourceContext.getResources().getString( R.string.activity_launcher_name);
		// An empty launcher name means no intent is built, and home is reported as unhandled.
		if (!launcherName.equals("")) {
			String destClassName = packageName + "." + launcherName;
			try {
				Class destClass = Class.forName(destClassName);
				// The target must be an Activity subclass other than the caller, so pressing home
				// on the launcher itself yields null.
				if (Activity.class.isAssignableFrom(destClass)
						&& !sourceClassName.equals(destClass.getName())) {
					intent = new Intent(sourceContext, destClass);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return intent;
	}
}
