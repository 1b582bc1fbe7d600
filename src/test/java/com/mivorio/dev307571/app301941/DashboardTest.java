/*
 * Checks the dashboard's list: five galleries with titles, subtitles and loaded icons, and tapping
 * a row starts that gallery. It also checks that a row bound again gets its icon at once from the
 * loader's cache instead of waiting for a new load.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@Test
	public void listsTheGalleriesWithIconsAndOpensTheTappedOne() throws Exception {
		Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
		// Icons arrive from the loader thread, so the test waits before it reads the rows.
		AppTestSupport.waitForLoads();
		ListView list = (ListView) dashboard.findViewById(R.id.list);
		assertEquals(5, list.getAdapter().getCount());
		View row = list.getChildAt(1);
		assertEquals("Seascapes", ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
		assertEquals("Coasts and waves", ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText().toString());
		assertTrue(AppTestSupport.showsImage((ImageView) row.findViewById(R.id.dashboard_thumbnail)));
		// An empty subtitle is hidden.
		assertEquals(View.GONE, list.getChildAt(4).findViewById(R.id.dashboard_subtitle).getVisibility());

		// Row 2 opens Gallery28761, which is also the index NavigationTest expects for that
		// gallery.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals(Gallery28761.class.getName(),
				shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aRowBoundAgainTakesItsIconFromTheCache() throws Exception {
		// The adapter is used directly with no parent, so getView is the only path under test.
		SelectorAdapter adapter = new SelectorAdapter(Robolectric.buildActivity(Dashboard.class).setup().get());
		View row = adapter.getView(3, null, null);
		ImageView icon = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
		// On the first bind the icon is still loading, so no bitmap is shown yet.
		assertFalse(AppTestSupport.showsImage(icon));
		AppTestSupport.waitForLoads();
		assertTrue(AppTestSupport.showsImage(icon));

		View again = adapter.getView(3, null, null);
		ImageView cached = (ImageView) again.findViewById(R.id.dashboard_thumbnail);
		assertTrue(AppTestSupport.showsImage(cached));
		// A null tag on the second bind means the view is not waiting for a load, so the bitmap
		// came from the cache.
		assertNull(cached.getTag());
	}
}
