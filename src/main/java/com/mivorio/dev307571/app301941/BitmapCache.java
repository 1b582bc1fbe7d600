package com.mivorio.dev307571.app301941;

import android.graphics.Bitmap;

/**
 * Defines methods for storing key-Bitmap pairs.
 */
public interface BitmapCache {
    /**
     * Returns true if this storage contains the provided key.
     * 
     * @param key The key to check for.
     * @return True if the key is present.
     */
    boolean containsKey(String key);

    /**
     * Returns the Bitmap associated with the provided key.
     * 
     * @param key The key of the associated Bitmap.
     * @return The requested Bitmap, if available.
     */
    Bitmap get(String key);

    /**
     * Adds a key-value pair to the storage.
     * 
     * @param key A key associated with the Bitmap.
     * @param bmp The Bitmap to store.
     */
    void put(String key, Bitmap bmp);
}
