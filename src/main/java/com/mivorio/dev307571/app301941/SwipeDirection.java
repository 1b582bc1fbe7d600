/*
 * Swipe direction, with NONE for no swipe.
 */
package com.mivorio.dev307571.app301941;

enum SwipeDirection {
	NONE,
	LEFT,
	RIGHT
}
