/*
 * Applies pinch gestures to an ImageViewTouch by multiplying its stored scaleFactor by each
 * reported scale. The result is clamped between 0.9 and the maximum zoom and applied about the
 * pinch centre. For example, scaleFactor 2 and scale 1.1 give 2.2, which is then stored as the
 * base for the next call.
 */
package com.mivorio.dev307571.app301941;

final class ImageScaleListener implements ScaleGestureCallback {
	final ImageViewTouch view;
	
	ImageScaleListener(ImageViewTouch view) {
		this.view = view;
	}
	
	@Override
	public final boolean onScale(float scale, float centerX, float centerY) {
		// Raising this flag stops long presses from firing during the pinch.
		view.scaling = true;
		
		float targetScale = (view.scaleFactor * scale);
		
		// Minimum scale is a little less than 1
		targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));
		view.zoomTo(targetScale, centerX, centerY);
		
		view.scaleFactor = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));
		view.zoomMode = 1;
		view.invalidate();
		
		return true;
	}
}
