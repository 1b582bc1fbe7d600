/*
 * Drives ImageLoader with views that carry the path they wait for in their tag. A load returns
 * null on a miss and delivers the bitmap later. Only a view whose tag still names that path
 * receives it. Later calls return the cached bitmap, and a missing asset leaves the view empty.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	static final String PHOTO = "Gallery28759/gallery_301941_307571_28759/photo_1.png";

	@Test
	public void loadsQueueThenComeFromTheCacheAndReachOnlyTheViewStillWaitingForThem() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ImageLoader loader = ImageLoader.create(activity);
		ImageView waiting = new ImageView(activity);
		ImageView reused = new ImageView(activity);
		waiting.setTag(PHOTO);
		reused.setTag("Gallery28759/gallery_301941_307571_28759/photo_2.png");
		// The first request misses the cache, so it returns null and the bitmap arrives later.
		assertNull(loader.load(PHOTO, new ImageViewLoadCallback(waiting, PHOTO)));
		// A second request for the same path is made while the first is still pending.
		assertNull(loader.load(PHOTO, new ImageViewLoadCallback(reused, PHOTO)));
		AppTestSupport.waitForLoads();
		assertTrue(AppTestSupport.showsImage(waiting));
		// Delivery clears the tag of the view that received the bitmap.
		assertNull(waiting.getTag());
		// A view that now waits for another photo keeps its own.
		assertFalse(AppTestSupport.showsImage(reused));

		// Once the bitmap is cached, load returns it directly, even with no callback.
		assertNotNull(loader.load(PHOTO, null));

		ImageView missing = new ImageView(activity);
		missing.setTag("Gallery28759/none.png");
		// A path with no asset returns null, and nothing is ever shown.
		assertNull(loader.load("Gallery28759/none.png", new ImageViewLoadCallback(missing, "Gallery28759/none.png")));
		AppTestSupport.waitForLoads();
		assertFalse(AppTestSupport.showsImage(missing));
	}
}
