/*
 * Zooms the view linearly over a given duration about a fixed point, reposting itself on the
 * view's handler each frame until the time is up.
 */
package com.mivorio.dev307571.app301941;

final class ZoomAnimationRunnable implements Runnable {
	final ImageViewTouchBase view;
	
	final float duration;
	final long startTime;
	final float startScale;
	/**
	 * Change in scale per millisecond, not in total. For example, startScale 1, scaleDelta 0.005
	 * and duration 200 end at scale 2.
	 */
	final float scaleDelta;
	final float targetX, targetY;
	
	ZoomAnimationRunnable(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleDelta, float targetX, float targetY) {
		this.view = view;
		
		this.duration = duration;
		this.startTime = startTime;
		
		this.startScale = startScale;
		this.scaleDelta = scaleDelta;
		
		this.targetX = targetX;
		this.targetY = targetY;
	}
	
	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		// Capping the elapsed time at the duration makes the last frame land exactly on startScale
		// plus scaleDelta times duration.
		float currentMs = Math.min(this.duration, now - startTime);
		float currentScale = this.startScale + (this.scaleDelta * currentMs);
		
		view.zoomTo(currentScale, targetX, targetY);
		
		if (currentMs < duration) {
			view.handler.post(this);
		}
	}
}
