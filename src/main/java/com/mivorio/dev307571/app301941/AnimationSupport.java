package com.mivorio.dev307571.app301941;

import android.app.Activity;
import android.provider.Settings;

/**
 * Tells whether animations may run: false when the user has switched them off (animator
 * duration scale 0).
 */
final class AnimationSupport {
	static boolean isEnabled(Activity activity) {
		return Settings.Global.getFloat(activity.getContentResolver(),
				Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
	}
}
