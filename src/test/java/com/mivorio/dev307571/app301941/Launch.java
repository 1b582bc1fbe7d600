/*
 * Finds the app's launcher activity, starts it, and waits about a second for loads. It then walks
 * the content view tree and prints the visible texts, images and adapter rows, indented by depth.
 */
package com.mivorio.dev307571.app301941;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * README's start command: starts the manifest's launcher activity in Robolectric, the app's host
 * here, and prints what its screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// The launcher query is limited to this app's package.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		// The first match is used. With no launcher activity, get(0) throws.
		String name = launchers.get(0).activityInfo.name;
		// The class name is set on the intent so the started activity receives it as its launch
		// intent.
		main.setClassName(RuntimeEnvironment.getApplication(), name);
		android.app.Activity activity = Robolectric.buildActivity(
				Class.forName(name).asSubclass(android.app.Activity.class), main).setup().get();
		// Icons load on the loader's thread and are delivered on the main looper.
		for (int i = 0; i < 50; i++) {
			// Fifty rounds of 20 ms sleep and one main-looper idle give about one second for
			// loads.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("== " + name + ": " + activity.getTitle());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	/**
	 * A hidden view is skipped together with its whole subtree. A TextView or ImageView prints one
	 * line. A ViewGroup recurses with two more spaces of indent and prints a row marker when its
	 * parent is an AdapterView.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			System.out.println(indent + "text: " + ((TextView) view).getText());
		} else if (view instanceof ImageView) {
			System.out.println(indent + "image: " + (AppTestSupport.showsImage((ImageView) view) ? "loaded" : "none"));
		} else if (view instanceof ViewGroup) {
			if (view.getParent() instanceof android.widget.AdapterView) {
				System.out.println(indent + "-- row");
			}
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
