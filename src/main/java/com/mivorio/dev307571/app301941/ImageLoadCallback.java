package com.mivorio.dev307571.app301941;

import android.graphics.drawable.BitmapDrawable;

/**
 * Notified on the loader's handler thread once a queued request yields a Bitmap.
 */
public interface ImageLoadCallback {
    /**
     * Called when an image load request is complete and the Bitmap retrieved.
     *
     * @param bmpDrawable The Bitmap wrapped in a BitmapDrawable.
     */
    void onLoaded(BitmapDrawable bmpDrawable);
}
