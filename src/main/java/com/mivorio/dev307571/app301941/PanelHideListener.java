package com.mivorio.dev307571.app301941;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listen for animation events to hide the panel after animated
 * out of view
 */
final class PanelHideListener implements Animation.AnimationListener {
	final SlidingPanel panel;
	
	PanelHideListener(SlidingPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		// GONE rather than INVISIBLE, so the panel takes no layout space once it has slid out of
		// view.
		panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		//Do nothing
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		//Do nothing
	}
}
