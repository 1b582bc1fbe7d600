/*
 * Pairs a bitmap with a rotation and caches the size of the bitmap's bounding box once rotated.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Model for a bitmap and the rotation to view it at.
 */
public final class RotatedBitmap {
	Bitmap bitmap;
	int rotation;
	int rotatedWidth, rotatedHeight;
	int width, height;

	public RotatedBitmap(Bitmap bmp, int rotation) {
		// Java's remainder keeps the sign, so -90 stays -90 and 450 becomes 90.
		this.rotation = rotation % 360;
		setBitmap(bmp);
	}

	public final int getRotation() {
		return rotation % 360;
	}

	public final void setBitmap(Bitmap bmp) {
		bitmap = bmp;
		// A null bitmap leaves the previous width, height and rotated size in place.
		if(bitmap != null) {
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
			this.computeBounds();
		}
	}

	/**
	 * Rotates the bitmap's rectangle about its centre and takes the bounding box. For example, 400
	 * by 300 at 90 degrees gives 300 by 400, and the int cast truncates any fraction.
	 */
	final void computeBounds() {
		Matrix rotate = new Matrix();
		int dX = this.width / 2;
		int dY = this.height / 2;
		rotate.preTranslate(-dX, -dY);
		rotate.postRotate(this.rotation);
		rotate.postTranslate(dX, dY);

		RectF rect = new RectF(0, 0, this.width, this.height);
		rotate.mapRect(rect);

		this.rotatedWidth = (int) rect.width();
		this.rotatedHeight = (int) rect.height();
	}
}
