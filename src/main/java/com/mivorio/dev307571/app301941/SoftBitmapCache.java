/*
 * Bitmap cache whose values sit behind soft references, so the garbage collector may reclaim them
 * under memory pressure.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
    private final HashMap entries = new HashMap();

    @Override
    public final boolean containsKey(String key) {
        return entries.containsKey(key);
    }

    @Override
    public final Bitmap get(String key) {
        // The key must be present or this throws NullPointerException; containsKey can be true
        // while this returns null once the bitmap has been reclaimed.
        return (Bitmap) ((SoftReference) entries.get(key)).get();
    }

    @Override
    public final void put(String key, Bitmap bmp) {
        entries.put(key, new SoftReference(bmp));
    }
}
