/*
 * Opens each of the five grid galleries and checks three loaded thumbnails, each sized to a third
 * of the screen width. Tapping a cell must start the matching viewer class at that position.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryGridTest {
	/**
	 * WallpaperTest reuses this list of grid activities.
	 */
	static final Class[] GRIDS = { Gallery28759.class, Gallery28760.class, Gallery28761.class,
			Gallery28763.class, Gallery28765.class };

	@Test
	public void eachGridShowsItsThumbnailsAndOpensItsViewerAtTheTappedPosition() throws Exception {
		for (Class grid : GRIDS) {
			GalleryGridActivity gallery = (GalleryGridActivity) Robolectric.buildActivity(grid).setup().get();
			AppTestSupport.waitForLoads();
			GridView gridView = (GridView) gallery.findViewById(R.id.grid);
			assertEquals(3, gridView.getChildCount());
			// The thumbnail size is the screen width divided by 3 in integer math, so a 480 px
			// screen gives 160.
			assertEquals(gallery.getResources().getDisplayMetrics().widthPixels / 3, gallery.thumbnailSize);
			for (int i = 0; i < 3; i++) {
				ImageView thumbnail = (ImageView) gridView.getChildAt(i).findViewById(R.id.thumbnail);
				assertTrue(grid.getSimpleName(), AppTestSupport.showsImage(thumbnail));
				assertEquals(gallery.thumbnailSize, thumbnail.getLayoutParams().width);
			}

			gridView.performItemClick(gridView.getChildAt(1), 1, 1);
			Intent started = shadowOf(gallery).getNextStartedActivity();
			// The viewer's class name is the grid's name plus "_Content", and the tapped position
			// is passed in the "index_position" extra.
			assertEquals(grid.getName() + "_Content", started.getComponent().getClassName());
			assertEquals(1, started.getIntExtra("index_position", -1));
		}
	}
}
