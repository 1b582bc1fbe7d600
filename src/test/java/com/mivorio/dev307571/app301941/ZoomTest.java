/*
 * Robolectric tests that drive the gallery's photo view with synthetic touch sequences and direct
 * zoom, scroll and fling calls. The first test checks the zoom scale after a double tap and two
 * pinches, and checks that drags and flings pan the bitmap without passing its edges. The second
 * checks that flinging a zoomed photo already at its edge moves the pager instead.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {

	/**
	 * Looks the view up on the pager's current page, so it must be called again after the page
	 * changes.
	 */
	static PhotoPagerImageView shownPhoto(GalleryContentActivity content) {
		return (PhotoPagerImageView) content.getCurrentPage().getView().findViewById(R.id.photo);
	}

	@Test
	public void doubleTapPinchDragAndFlingZoomAndPanThePhoto() throws Exception {
		GalleryContentActivity content = PhotoViewerTest.open(Gallery28759_Content.class, 1);
		PhotoPagerImageView photo = shownPhoto(content);
		assertEquals(1.0f, photo.getScale(), 0.001f);
		// At scale 1 the pager takes the drag.
		assertFalse(photo.canScrollHorizontally(1));
		// A fling whose down the detector never saw is ignored.
		long down = SystemClock.uptimeMillis();
		// The sequence has no ACTION_DOWN, so the scale must stay at 1 afterwards.
		AppTestSupport.touch(photo, MotionEvent.ACTION_MOVE, down, down, 100, 100);
		AppTestSupport.touch(photo, MotionEvent.ACTION_MOVE, down, down + 10, 200, 100);
		AppTestSupport.touch(photo, MotionEvent.ACTION_UP, down, down + 20, 300, 100);
		assertEquals(1.0f, photo.getScale(), 0.001f);
		AppTestSupport.runFor(400);

		// Two taps 150 ms apart at one point make a double tap, and runFor lets the zoom animation
		// settle to 2.
		down = SystemClock.uptimeMillis();
		AppTestSupport.touch(photo, MotionEvent.ACTION_DOWN, down, down, 100, 100);
		AppTestSupport.touch(photo, MotionEvent.ACTION_UP, down, down + 50, 100, 100);
		AppTestSupport.touch(photo, MotionEvent.ACTION_DOWN, down + 150, down + 150, 100, 100);
		AppTestSupport.touch(photo, MotionEvent.ACTION_UP, down + 150, down + 200, 100, 100);
		AppTestSupport.runFor(400);
		assertEquals(2.0f, photo.getScale(), 0.001f);
		assertTrue(photo.canScrollHorizontally(1));

		// This pinch must stop at getMaxZoom rather than pass it; the next one ends at 0.9, where
		// scaleFactor must agree with getScale.
		AppTestSupport.pinch(photo, 150, 150, 100, 600);
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
		AppTestSupport.pinch(photo, 150, 150, 900, 180);
		assertEquals(0.9f, photo.getScale(), 0.001f);
		assertEquals(0.9f, photo.scaleFactor, 0.001f);

		photo.zoomTo(2.0f, 0, 0);
		// Set so that both values are 2 before the drag.
		photo.scaleFactor = 2.0f;
		float left = photo.getBitmapRect().left;
		down = SystemClock.uptimeMillis();
		AppTestSupport.touch(photo, MotionEvent.ACTION_DOWN, down, down, 200, 100);
		// The finger moves 60 px left in all, so the bitmap's left edge must move left.
		AppTestSupport.touch(photo, MotionEvent.ACTION_MOVE, down, down + 300, 150, 100);
		AppTestSupport.touch(photo, MotionEvent.ACTION_MOVE, down, down + 400, 140, 100);
		AppTestSupport.touch(photo, MotionEvent.ACTION_UP, down, down + 600, 140, 100);
		assertTrue(photo.getBitmapRect().left < left);
		// A drag never takes the photo past its edge.
		photo.scrollImageBy(10000, 0);
		assertEquals(0.0f, photo.getBitmapRect().left, 0.001f);

		photo.flingImageBy(0, -1000);
		AppTestSupport.runFor(700);
		RectF rect = photo.getBitmapRect();
		// After the upward fling, the bitmap either still reaches the view's bottom or sits wholly
		// below its top.
		assertEquals(0.0f, photo.getCenter().top, 0.001f);
		assertTrue(rect.bottom >= photo.getHeight() || rect.top > 0);
		left = photo.getBitmapRect().left;
		// A small fling moves the left edge about 40 px, within 0.5 px.
		photo.flingImageBy(-40, 0);
		AppTestSupport.runFor(700);
		assertEquals(left - 40.0f, photo.getBitmapRect().left, 0.5f);
	}

	@Test
	public void aFlingAtTheEdgeOfAZoomedPhotoPagesThePager() throws Exception {
		GalleryContentActivity content = PhotoViewerTest.open(Gallery28761_Content.class, 1);
		PhotoPagerImageView photo = shownPhoto(content);
		photo.zoomTo(2.0f, 0, 0);
		// With the left edge pinned at 0, the rightward fling cannot pan the photo and must go to
		// the pager.
		photo.scrollImageBy(10000, 0);
		photo.flingImageBy(500, 0);
		assertEquals(0, content.pager.getCurrentItem());

		// Fetched again because the current page changed.
		photo = shownPhoto(content);
		photo.zoomTo(2.0f, 0, 0);
		photo.scrollImageBy(-10000, 0);
		photo.flingImageBy(-500, 0);
		assertEquals(1, content.pager.getCurrentItem());
	}
}
