/*
 * Opens each photo viewer at a position and checks the page shown there, then pages to other
 * photos. A tap on the photo hides the overlay: action bar, info panel and the cached neighbour's
 * panel. A recreated activity keeps that state, and a single tap brings everything back.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
	/**
	 * This list is shared by ShareTest and WallpaperTest.
	 */
	static final Class[] VIEWERS = { Gallery28759_Content.class, Gallery28760_Content.class,
			Gallery28761_Content.class, Gallery28763_Content.class, Gallery28765_Content.class };

	/**
	 * The position goes in the "index_position" extra. The wait lets the page's photo load before
	 * the caller checks it.
	 */
	static GalleryContentActivity open(Class viewer, int position) throws Exception {
		Intent intent = new Intent().putExtra("index_position", position);
		GalleryContentActivity content = (GalleryContentActivity) Robolectric.buildActivity(viewer, intent).setup().get();
		AppTestSupport.waitForLoads();
		return content;
	}

	static String shownTitle(GalleryContentActivity content) {
		return ((TextView) content.getCurrentPage().getView().findViewById(R.id.photo_title)).getText().toString();
	}

	@Test
	public void eachViewerOpensAtThePositionAndSwipesThroughThePhotos() throws Exception {
		for (Class viewer : VIEWERS) {
			GalleryContentActivity content = open(viewer, 1);
			// The title array's name comes from the viewer's class name, so "Gallery28759_Content"
			// looks up "Gallery28759_photo_titles". With no such array, getIdentifier returns 0
			// and getStringArray throws.
			String[] titles = content.getResources().getStringArray(content.getResources().getIdentifier(
					viewer.getSimpleName().replace("_Content", "_photo_titles"), "array", content.getPackageName()));
			View page = content.getCurrentPage().getView();
			assertEquals(titles[1], shownTitle(content));
			assertTrue(((TextView) page.findViewById(R.id.photo_caption)).getText().length() > 0);
			assertEquals(View.VISIBLE, page.findViewById(R.id.panel).getVisibility());
			assertTrue(AppTestSupport.showsImage((PhotoPagerImageView) page.findViewById(R.id.photo)));

			// After each page change the test waits, so the new page's view and photo exist before
			// the title is read.
			content.pager.setCurrentItem(2);
			AppTestSupport.waitForLoads();
			assertEquals(titles[2], shownTitle(content));
			content.pager.setCurrentItem(0);
			AppTestSupport.waitForLoads();
			assertEquals(titles[0], shownTitle(content));
		}
	}

	@Test
	public void aTapOnThePhotoTogglesTheOverlayThatARecreatedViewerKeeps() throws Exception {
		// The controller is kept so the same activity can be recreated later.
		ActivityController controller = Robolectric.buildActivity(Gallery28760_Content.class,
				new Intent().putExtra("index_position", 1)).setup();
		AppTestSupport.waitForLoads();
		GalleryContentActivity content = (GalleryContentActivity) controller.get();
		View page = content.getCurrentPage().getView();
		View photo = page.findViewById(R.id.photo);
		// tap already waits 400 ms for the single tap to be confirmed. runFor then lets the hide
		// animations finish.
		AppTestSupport.tap(photo, 100, 100);
		AppTestSupport.runFor(500);
		assertFalse(content.visible);
		assertFalse(content.getSupportActionBar().isShowing());
		assertEquals(View.GONE, page.findViewById(R.id.panel).getVisibility());
		// The neighbours close too.
		assertEquals(View.GONE, content.getCachedFragment(2).getView().findViewById(R.id.panel).getVisibility());

		// Recreated, as after a rotation: the overlay stays hidden, and one tap shows it whole.
		content = (GalleryContentActivity) controller.recreate().get();
		AppTestSupport.waitForLoads();
		page = content.getCurrentPage().getView();
		assertFalse(content.getSupportActionBar().isShowing());
		assertEquals(View.GONE, page.findViewById(R.id.panel).getVisibility());
		// No extra wait follows this tap, so showing the overlay must complete within tap's 400 ms
		// idle.
		AppTestSupport.tap(page.findViewById(R.id.photo), 100, 100);
		assertTrue(content.visible);
		assertTrue(content.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, page.findViewById(R.id.panel).getVisibility());

		// A second recreation, now with the overlay shown, must keep it shown.
		content = (GalleryContentActivity) controller.recreate().get();
		AppTestSupport.waitForLoads();
		assertTrue(content.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, content.getCurrentPage().getView().findViewById(R.id.panel).getVisibility());
	}
}
