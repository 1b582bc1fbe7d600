/*
 * Animates a pan of the view toward a target offset over a fixed 500 ms. Each run eases both axes
 * from 0 toward the target and pans by the change since the previous frame. It then reposts itself
 * on the view's handler until the time runs out. On the last frame it scrolls by whatever offset
 * getCenter still reports.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.RectF;

final class CenterAnimationRunnable implements Runnable {
	final ImageViewTouchBase view;
	
	final float duration;
	final long startTime;
	final float targetX, targetY;
	/**
	 * Eased offset already applied, so each frame pans only by the difference and the pans add up
	 * to the eased value.
	 */
	float currentX, currentY;
	
	CenterAnimationRunnable(ImageViewTouchBase view, long startTime, float targetX, float targetY) {
		this.view = view;
		
		this.duration = 500.0f;
		this.startTime = startTime;
		
		this.targetX = targetX;
		this.targetY = targetY;
		
		this.currentX = 0;
		this.currentY = 0;
	}
	
	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		// Capping the elapsed time at the duration makes the last frame use exactly 500 ms, so the
		// eased value lands on the target and the repost stops.
		float currentMs = Math.min(this.duration, now - startTime);
		float newX = Easing.easeOut(currentMs, targetX, this.duration);
		float newY = Easing.easeOut(currentMs, targetY, this.duration);
		
		view.panImageBy(newX - currentX, newY - currentY);
		
		currentX = newX;
		currentY = newY;
		
		if (currentMs < duration) {
			view.handler.post(this);
		} else {
			RectF centerRect = view.getCenter();
			// After the eased pan, any leftover offset from getCenter is scrolled away in one
			// step; a zero rect skips the scroll.
			if (centerRect.left != 0 || centerRect.top != 0) {
				view.scrollImageBy(centerRect.left, centerRect.top);
			}
		}
	}
}
