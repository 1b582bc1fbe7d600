/*
 * Checks navigation from the action bar. The title spinner lists the five galleries with the
 * current one selected, and choosing another starts it while the selection stays put. Home on a
 * gallery returns to the Dashboard with CLEAR_TOP, but does nothing on the Dashboard itself. The
 * About item shows a dialog with version details whose logo opens a web page.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void theTitleSpinnerSwitchesGalleriesAndHomeGoesToTheLauncher() throws Exception {
		Gallery28761 gallery = Robolectric.buildActivity(Gallery28761.class).setup().get();
		ActionBar actionBar = gallery.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
		assertEquals(5, actionBar.getNavigationItemCount());
		// The current activity's index in the gallery list sets the initial spinner selection.
		assertEquals(2, ActivityUtils.findActivityIndex(gallery));
		assertEquals(2, actionBar.getSelectedNavigationIndex());
		// Idling runs any selection callback that is pending, so the next check would catch a
		// start caused by the initial selection.
		shadowOf(Looper.getMainLooper()).idle();
		// Showing the current gallery starts nothing.
		assertNull(shadowOf(gallery).getNextStartedActivity());

		actionBar.setSelectedNavigationItem(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Gallery28765.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		// After item 4 starts Gallery28765, the spinner still shows this screen's own index, 2.
		assertEquals(2, actionBar.getSelectedNavigationIndex());

		shadowOf(gallery).clickMenuItem(android.R.id.home);
		Intent home = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Dashboard.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// The launcher's home goes nowhere.
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		shadowOf(dashboard).clickMenuItem(android.R.id.home);
		assertNull(shadowOf(dashboard).getNextStartedActivity());
	}

	@Test
	public void aboutShowsTheDialogWhoseLogoOpensTheMakersPage() throws Exception {
		// The About item is checked on the Dashboard, on a grid, and on a viewer screen.
		Class[] screens = { Dashboard.class, Gallery28760.class, Gallery28760_Content.class };
		for (Class screen : screens) {
			GalleryActivity activity = (GalleryActivity) Robolectric.buildActivity(screen).setup().get();
			// optionsMenu builds and prepares the menu as the window would, then About is
			// performed through it.
			AppTestSupport.optionsMenu(activity).performIdentifierAction(R.id.about, 0);
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals("Version 4.0.9", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
			assertEquals("Build 4.0.9/299", ((TextView) dialog.findViewById(R.id.build_version)).getText().toString());
			assertEquals("Copyright 2014", ((TextView) dialog.findViewById(R.id.copyright)).getText().toString());
			assertEquals("Developed by exampledev", ((TextView) dialog.findViewById(R.id.app_developer)).getText().toString());

			dialog.findViewById(R.id.mivorio_logo).performClick();
			Intent browser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			assertEquals("http://www.mivorio.com/profiles/exampledev", browser.getDataString());
			// The dialog is closed before the next screen's pass.
			dialog.dismiss();
		}
	}
}
