package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that fits a RotatedBitmap into the view and keeps the user's zoom and pan in a
 * second matrix on top of that fit. A scale of 1 is the fitted image.
 */
public class ImageViewTouchBase extends ImageView {
	static final float MAX_ZOOM = 4.0f;

	final Handler handler = new Handler();
	final RotatedBitmap bitmapModel = new RotatedBitmap(null, 0);
	/** Fits the bitmap into the view. */
	private final Matrix baseMatrix = new Matrix();
	/** The user's zoom and pan. */
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] values = new float[9];
	/** Sets the bitmap once the view has a size. */
	private Runnable onLayoutRunnable = null;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Runnable r = onLayoutRunnable;
		onLayoutRunnable = null;
		if (r != null) {
			r.run();
		} else if (changed && bitmapModel.bitmap != null) {
			computeBaseMatrix();
			setImageMatrix(getImageViewMatrix());
		}
	}

	/**
	 * Shows the bitmap fitted to the view. With animate the previous zoom eases back to 1,
	 * otherwise the zoom and pan are reset at once.
	 */
	public void setRotatedBitmap(Bitmap bitmap, int rotation, boolean animate) {
		if (getWidth() <= 0) {
			onLayoutRunnable = new ImageSetRunnable(this, new RotatedBitmap(bitmap, rotation), animate);
			super.setImageBitmap(bitmap);
			return;
		}
		bitmapModel.rotation = rotation % 360;
		bitmapModel.setBitmap(bitmap);
		super.setImageBitmap(bitmap);
		if (bitmap == null) {
			return;
		}
		computeBaseMatrix();
		if (animate) {
			setImageMatrix(getImageViewMatrix());
			zoomToAnimated(1.0f, getWidth() / 2.0f, getHeight() / 2.0f, 200);
		} else {
			suppMatrix.reset();
			setImageMatrix(getImageViewMatrix());
		}
	}

	private void computeBaseMatrix() {
		RotatedBitmap model = bitmapModel;
		float scale = Math.min(getWidth() / (float) model.rotatedWidth,
				getHeight() / (float) model.rotatedHeight);
		baseMatrix.reset();
		baseMatrix.postTranslate(-model.width / 2.0f, -model.height / 2.0f);
		baseMatrix.postRotate(model.getRotation());
		baseMatrix.postScale(scale, scale);
		baseMatrix.postTranslate(getWidth() / 2.0f, getHeight() / 2.0f);
	}

	final Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/** The zoom over the fitted image; 1 is the fit. */
	public float getScale() {
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	public float getMaxZoom() {
		return MAX_ZOOM;
	}

	/** The bitmap's bounds as shown, in view coordinates. */
	final RectF getBitmapRect() {
		RectF rect = new RectF(0, 0, bitmapModel.width, bitmapModel.height);
		getImageViewMatrix().mapRect(rect);
		return rect;
	}

	public void zoomTo(float scale, float centerX, float centerY) {
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
		RectF center = getCenter();
		panImageBy(center.left, center.top);
	}

	public void zoomToAnimated(float scale, float centerX, float centerY, float durationMs) {
		float startScale = getScale();
		handler.post(new ZoomAnimationRunnable(this, durationMs, System.currentTimeMillis(),
				startScale, (scale - startScale) / durationMs, centerX, centerY));
	}

	/** Moves the image as given, with no bounds. */
	public void panImageBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}

	/** Moves the image, then keeps it within its bounds. */
	public void scrollImageBy(float dx, float dy) {
		panImageBy(dx, dy);
		RectF center = getCenter();
		panImageBy(center.left, center.top);
	}

	/** Moves the image by the given distance over 500 ms, easing out. */
	public void flingImageBy(float dx, float dy) {
		handler.post(new CenterAnimationRunnable(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * The move (left, top) that brings the image back within its bounds: centred on an axis where
	 * it is smaller than the view, with no gap at an edge where it is larger.
	 */
	public RectF getCenter() {
		RectF rect = getBitmapRect();
		return new RectF(centerDelta(rect.left, rect.right, getWidth()),
				centerDelta(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	private static float centerDelta(float start, float end, int size) {
		if (end - start < size) {
			return (size - (end - start)) / 2.0f - start;
		} else if (start > 0) {
			return -start;
		} else if (end < size) {
			return size - end;
		}
		return 0;
	}

	/** A zoomed image that can still pan that way keeps the drag from the pager. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		if (getScale() <= 1.0f) {
			return false;
		}
		RectF rect = getBitmapRect();
		return direction < 0 ? rect.left < 0 : rect.right > getWidth();
	}
}
