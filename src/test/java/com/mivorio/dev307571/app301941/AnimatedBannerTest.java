/*
 * Checks when a banner is shown and when it slides away. The view must stay visible just before
 * the 20 s mark and be gone just after it when it sits at the top or bottom edge. At the left edge
 * it stays. It is never added when canShow is false, and it stays when the system's animator
 * duration scale is zero.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimatedBannerTest {

	/**
	 * This is a minimal banner whose canShow answer is fixed by the test and whose inflation
	 * always succeeds.
	 */
	static final class ShownBanner extends AnimatedBanner {
		final boolean canShow;

		ShownBanner(boolean canShow) {
			this.canShow = canShow;
		}

		@Override
		protected boolean canShow() {
			return canShow;
		}

		@Override
		protected boolean onViewInflated(View view) {
			return true;
		}

		@Override
		protected int getLayoutId() {
			return R.layout.index_grid_entry;
		}
	}

	/**
	 * This shows the banner in a fresh parent and asserts it is added as the only child. The clock
	 * then advances 19.9 s, where the view must still be visible, and then 1 s more, to 20.9 s.
	 * The caller asserts the view's visibility at that point.
	 */
	static View shown(Activity activity, AnimatedBanner banner, PanelEdge edge) {
		FrameLayout parent = new FrameLayout(activity);
		assertTrue(banner.show(activity, parent, edge));
		assertEquals(1, parent.getChildCount());
		View view = parent.getChildAt(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19900));
		assertEquals(View.VISIBLE, view.getVisibility());
		// The slide-out starts 20 s after the view is added, and hides it when it ends.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return view;
	}

	@Test
	public void aBannerIsAddedAndSlidesOutAfterTwentySecondsAtTheTopAndBottomOnly() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(View.GONE, shown(activity, new ShownBanner(true), PanelEdge.DOWN).getVisibility());
		assertEquals(View.GONE, shown(activity, new ShownBanner(true), PanelEdge.UP).getVisibility());
		// At the left edge the banner is still visible at 20.9 s.
		assertEquals(View.VISIBLE, shown(activity, new ShownBanner(true), PanelEdge.LEFT).getVisibility());

		FrameLayout parent = new FrameLayout(activity);
		// If canShow is false, show returns false and the parent stays empty.
		assertFalse(new ShownBanner(false).show(activity, parent, PanelEdge.DOWN));
		assertEquals(0, parent.getChildCount());

		// With animations switched off the banner stays.
		Settings.Global.putFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.0f);
		assertEquals(View.VISIBLE, shown(activity, new ShownBanner(true), PanelEdge.DOWN).getVisibility());
	}
}
