package com.mivorio.dev307571.app301941;

/**
 * Receives each step of a pinch: the scale change since the last step and the pinch's focus.
 */
interface ScaleGestureCallback {
	boolean onScale(float scale, float centerX, float centerY);
}
