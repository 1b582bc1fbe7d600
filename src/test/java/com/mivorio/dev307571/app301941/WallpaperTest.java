/*
 * Checks setting the wallpaper and the "changed" broadcast. In each viewer, the menu item sets the
 * shown photo as the wallpaper and marks it pending. The first broadcast shows one toast and
 * clears the flag, so a second broadcast shows nothing. A grid shows the toast only while its flag
 * is set.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * Idling the main looper lets registered receivers handle the broadcast before the test checks
	 * for toasts.
	 */
	static void broadcastWallpaperChanged(GalleryActivity activity) {
		activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachViewerSetsTheShownPhotoAndToastsOnceWhenTheWallpaperChanges() throws Exception {
		for (Class viewer : PhotoViewerTest.VIEWERS) {
			GalleryContentActivity content = PhotoViewerTest.open(viewer, 2);
			AppTestSupport.optionsMenu(content).performIdentifierAction(R.id.set_wallpaper, 0);
			assertTrue(content.settingWallpaper);
			// Only the top-left pixel is compared between the system wallpaper and the decoded
			// asset at the page's "path" argument.
			Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(content)).getBitmap(WallpaperManager.FLAG_SYSTEM);
			Bitmap shown = BitmapFactory.decodeStream(content.getAssets().open(
					content.getCurrentPage().getArguments().getString("path")));
			assertEquals(shown.getPixel(0, 0), wallpaper.getPixel(0, 0));

			ShadowToast.reset();
			broadcastWallpaperChanged(content);
			// The second broadcast comes after the first has cleared the pending flag, so the
			// count stays at one.
			broadcastWallpaperChanged(content);
			assertEquals(viewer.getSimpleName(), 1, ShadowToast.shownToastCount());
			assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
			assertFalse(content.settingWallpaper);
		}
	}

	@Test
	public void eachGridToastsOnlyWhileItsWallpaperIsPending() throws Exception {
		for (Class grid : GalleryGridTest.GRIDS) {
			GalleryGridActivity gallery = (GalleryGridActivity) Robolectric.buildActivity(grid).setup().get();
			ShadowToast.reset();
			// With no wallpaper pending, the broadcast shows no toast.
			broadcastWallpaperChanged(gallery);
			assertEquals(0, ShadowToast.shownToastCount());
			// The pending flag is set directly, since the grid's test does not use a menu to start
			// a wallpaper change.
			gallery.settingWallpaper = true;
			broadcastWallpaperChanged(gallery);
			assertEquals(grid.getSimpleName(), 1, ShadowToast.shownToastCount());
			assertFalse(gallery.settingWallpaper);
		}
	}
}
