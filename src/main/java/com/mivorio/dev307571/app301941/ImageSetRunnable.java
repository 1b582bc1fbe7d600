package com.mivorio.dev307571.app301941;

/**
 * Sets the bitmap of the model on the view, with the model's rotation.
 */
final class ImageSetRunnable implements Runnable {

	final ImageViewTouchBase base;
	final RotatedBitmap model;
	final boolean animate;

	ImageSetRunnable(ImageViewTouchBase base, RotatedBitmap model, boolean animate) {
		this.base = base;
		this.model = model;
		this.animate = animate;
	}

	/**
	 * Bitmap and rotation are read when run, not when built, so changes to the model in between
	 * take effect.
	 */
	@Override
	public final void run() {
		base.setRotatedBitmap(model.bitmap, model.getRotation(), animate);
	}
}
