/*
 * Implements AnimatedBanner with every hook turned off. canShow, show and onViewInflated return
 * false, getLayoutId returns 0, and inflateView returns null, so this banner never produces or
 * displays a view.
 */
package com.mivorio.dev307571.app301941;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerTop extends AnimatedBanner {
	
	@Override
	protected final boolean canShow() {
		return false;
	}
	
	@Override
	protected final boolean onViewInflated(View view) {
		return false;
	}
	
	@Override
	public final boolean show(Activity showFrom, ViewGroup mainRoot,
			PanelEdge edge) {
		return false;
	}
	
	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	public final View inflateView(LayoutInflater inflater) {
		return null;
	}
}
