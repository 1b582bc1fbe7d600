/*
 * Sets a view to GONE when an animation it listens to ends. The start and repeat callbacks do
 * nothing.
 */
package com.mivorio.dev307571.app301941;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
	/**
	 * Holds the view weakly, so a view collected before the animation ends is skipped.
	 */
	final WeakReference viewRef;
	final int visibility;
	
	public HideOnAnimationEnd(View view) {
		viewRef = new WeakReference(view);
		// Fixed to GONE, which hides the view and also removes it from layout.
		this.visibility = View.GONE;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		View hideView = (View)viewRef.get();
		if(hideView != null) {
			hideView.setVisibility(this.visibility);
		}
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
