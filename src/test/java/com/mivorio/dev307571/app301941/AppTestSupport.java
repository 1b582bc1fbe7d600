package com.mivorio.dev307571.app301941;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Helpers of the tests: waiting for the loaders' threads, and touches.
 */
final class AppTestSupport {

	/** Lets the loader threads finish and their deliveries run on the main looper. */
	static void waitForLoads() throws InterruptedException {
		runFor(300);
	}

	/** Runs the main looper for that much real time, as the views' animations count it. */
	static void runFor(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A tap, confirmed as single once the double-tap time has passed. */
	static void tap(View view, float x, float y) {
		long down = SystemClock.uptimeMillis();
		touch(view, MotionEvent.ACTION_DOWN, down, down, x, y);
		touch(view, MotionEvent.ACTION_UP, down, down + 50, x, y);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
	}

	/** The activity's options menu, as the window creates and prepares it. */
	static Menu optionsMenu(final Activity activity) {
		MenuBuilder menu = new MenuBuilder(activity);
		menu.setCallback(new MenuBuilder.Callback() {
			@Override
			public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
				return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
			}

			@Override
			public void onMenuModeChange(MenuBuilder menu) {
			}
		});
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		return menu;
	}

	/** The view shows a bitmap (setImageBitmap(null) leaves an empty drawable). */
	static boolean showsImage(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap() != null;
	}

	static void touch(View view, int action, long downTime, long time, float x, float y) {
		MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A second finger goes down and both move apart from the given span to the wider one. */
	static void pinch(View view, float cx, float cy, float fromSpan, float toSpan) {
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(twoFingers(down, down, MotionEvent.ACTION_DOWN, 1, cx, cy, fromSpan));
		view.dispatchTouchEvent(twoFingers(down, down + 10, MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, fromSpan));
		for (int step = 1; step <= 10; step++) {
			float span = fromSpan + (toSpan - fromSpan) * step / 10;
			view.dispatchTouchEvent(twoFingers(down, down + 10 + step * 16, MotionEvent.ACTION_MOVE, 2, cx, cy, span));
		}
		view.dispatchTouchEvent(twoFingers(down, down + 200, MotionEvent.ACTION_POINTER_UP
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, toSpan));
	}

	private static MotionEvent twoFingers(long down, long time, int action, int count, float cx, float cy, float span) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = cx + (i == 0 ? -span / 2 : span / 2);
			coords[i].y = cy;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		return MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
	}
}
