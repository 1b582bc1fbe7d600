/*
 * Turns touch gestures on an ImageViewTouch into zoom, fling, scroll, click and long-click
 * actions. Fling and scroll are ignored while more than one pointer is down or a pinch is in
 * progress, so they do not fight the scale detector. Double tap stores its clamped target in the
 * view's scaleFactor, which keeps a later pinch in step with it.
 */
package com.mivorio.dev307571.app301941;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch touchView;
	
	ImageGestureListener(ImageViewTouch view)
	{
		this.touchView = view;
	}
	
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		float scale = touchView.getScale();
		
		float targetScale = scale;
		// The view chooses the next scale from the current one and the maximum zoom.
		targetScale = touchView.computeDoubleTapScale(targetScale, touchView.getMaxZoom());
		// Clamps to the range from 0.9 to the maximum zoom, the same range pinch scaling uses.
		targetScale = Math.min(touchView.getMaxZoom(), Math.max(targetScale, 0.9f));
		// Stored so the next pinch multiplies from the new scale rather than the old one.
		touchView.scaleFactor = targetScale;
		touchView.zoomToAnimated(targetScale, e.getX(), e.getY(), 200);
		touchView.invalidate();
		return super.onDoubleTap(e);
	}
	
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (e1 == null || e2 == null) return false;
		
		if(e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
			return false;
		if(touchView.scaleDetector.isInProgress())
			return false;
		
		// Velocity is divided by 3 before flinging; for example, 900 px/s on one axis becomes 300.
		touchView.flingImageBy(velocityX / 3.0f, velocityY / 3.0f);
		touchView.invalidate();
		
		return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public final void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		
		// Skips the long click if a pinch has set the scaling flag, so pinching does not also
		// trigger it.
		if(!touchView.scaling) {
			touchView.performLongClick();
			ImageViewTouch.handleLongPress();
		}
	}
	
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		if (e1 == null || e2 == null) return false;
		
		if(e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
			return false;
		if(touchView.scaleDetector.isInProgress())
			return false;
		
		// At scale exactly 1 the scroll is passed on rather than panning the image.
		if(touchView.getScale() == 1)
			return false;
		
		// GestureDetector reports distance as previous minus current position, so negating it
		// moves the image with the finger.
		touchView.scrollImageBy(-distanceX, -distanceY);
		touchView.invalidate();
		return super.onScroll(e1, e2, distanceX, distanceY);
	}
	
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		// Reports the tap handled when the view's click listener consumed it; otherwise the
		// superclass decides.
		return touchView.performClick() ? true : super.onSingleTapConfirmed(e);
	}
}
