package com.mivorio.dev307571.app301941;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PhotoPageController {

	/** Reference to view pager */
	PhotoViewPager photoPager = null;
	
	/** Weak reference to image view */
	private WeakReference imageRef = null;
	
	/**
	 * Create a new instance of the photo pager controller
	 * @param photoPager photo pager instance
	 */
	public PhotoPageController(PhotoViewPager photoPager) {
		this.photoPager = photoPager;
		// Starts with a weak reference to null, so imageRef is never null after construction and
		// getImageView returns null until a view is set.
		setImageView(null);
	}
	
	@SuppressWarnings("unchecked")
	private final ImageView getImageView() {
		return (imageRef != null) ? (ImageView)imageRef.get() : null;
	}
	
	/**
	 * Scroll to the next page from the page attached to this controller (if any)
	 */
	public final void scrollToNext() {
		ImageView imageView = getImageView();
		if(imageView != null && photoPager != null) {
			// Does nothing when no view is attached, the view was collected, or there is no pager.
			// true means scroll forward.
			photoPager.scrollFromPage(imageView, true);
		}
	}
	
	/**
	 * Set the weak reference to the image view instance
	 * @param imageView image view
	 */
	public final void setImageView(ImageView imageView) {
		// A weak reference, so the controller never keeps the view alive; once it is collected,
		// scroll calls do nothing.
		this.imageRef = new WeakReference(imageView);
	}
	
	/**
	 * Scroll to the previous page from the page attached to this controller (if any)
	 */
	public final void scrollToPrevious() {
		ImageView imageView = getImageView();
		if(imageView != null && photoPager != null) {
			photoPager.scrollFromPage(imageView, false);
		}
	}
}
