package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Feeds touches to a GestureDetector (ImageGestureListener: double tap, fling, scroll, long
 * press, tap) and to a ScaleGestureDetector whose steps reach ImageScaleListener.
 */
public class ImageViewTouch extends ImageViewTouchBase implements ScaleGestureDetector.OnScaleGestureListener {
	/** The zoom the next pinch step starts from. */
	float scaleFactor = 1.0f;
	/** Set by a pinch, cleared when the next gesture starts. */
	boolean scaling = false;
	/** 1 once a pinch has zoomed. */
	int zoomMode = 0;
	final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private final ScaleGestureCallback scaleCallback = new ImageScaleListener(this);

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, this);
		gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			scaling = false;
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	/** Double tap: twice the zoom, back to 1 from the maximum. */
	float computeDoubleTapScale(float scale, float maxZoom) {
		return scale >= maxZoom ? 1.0f : Math.min(maxZoom, scale * 2.0f);
	}

	/** Called after a long press has been passed on as a long click; nothing more to do here. */
	static void handleLongPress() {
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		return scaleCallback.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}
}
