package com.mivorio.dev307571.app301941;

/**
 * Attribute sets read with obtainStyledAttributes.
 */
final class StyleableAttrs {
	/** Index 0: android:duration, the slide time in milliseconds. */
	static final int[] SlidingPanel = { android.R.attr.duration };
}
