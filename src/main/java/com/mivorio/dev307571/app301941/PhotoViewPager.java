package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The viewer's pager: a zoomed photo that can still pan keeps the drag, and a photo can page the
 * pager on from its own page.
 */
public final class PhotoViewPager extends ViewPager {

	public PhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final boolean canScroll(View view, boolean checkView, int dx, int x, int y) {
		if (view instanceof ImageViewTouchBase) {
			return checkView && view.canScrollHorizontally(-dx);
		}
		return super.canScroll(view, checkView, dx, x, y);
	}

	/**
	 * Moves the pager one page on (next) or back from the page that holds the view.
	 */
	public final void scrollFromPage(ImageView view, boolean next) {
		View page = view;
		while (page.getParent() != this) {
			if (!(page.getParent() instanceof View)) {
				return;
			}
			page = (View) page.getParent();
		}
		// Pages are laid out side by side, each a pager's width plus the margin apart.
		int pageWidth = getWidth() + getPageMargin();
		int position = pageWidth > 0 ? (page.getLeft() - getPaddingLeft()) / pageWidth : getCurrentItem();
		setCurrentItem(next ? position + 1 : position - 1, true);
	}
}
