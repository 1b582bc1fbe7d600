package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The viewer's photo. A horizontal fling on a zoomed photo already at that edge pages the pager
 * through its PhotoPageController.
 */
public final class PhotoPagerImageView extends ImageViewTouch {
	PhotoPageController pageController = null;

	public PhotoPagerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows a new bitmap at scale 1. */
	public final void setImageBitmapReset(Bitmap bitmap) {
		scaleFactor = 1.0f;
		setRotatedBitmap(bitmap, 0, false);
	}

	@Override
	public final void flingImageBy(float dx, float dy) {
		if (pageController != null && getScale() > 1.0f && Math.abs(dx) > Math.abs(dy)) {
			RectF rect = getBitmapRect();
			if (dx > 0 && rect.left >= 0) {
				pageController.scrollToPrevious();
				return;
			}
			if (dx < 0 && rect.right <= getWidth()) {
				pageController.scrollToNext();
				return;
			}
		}
		super.flingImageBy(dx, dy);
	}
}
