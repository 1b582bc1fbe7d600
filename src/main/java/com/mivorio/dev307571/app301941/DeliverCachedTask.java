/*
 * Posted by LoadWorker to the loader's handler when the requested bitmap is already cached, so the
 * callback runs on the handler's thread.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedTask implements Runnable {
    final LoadWorker worker;
    final LoadRequest request;

    DeliverCachedTask(LoadWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    public final void run() {
        if (request.callback != null) {
            // The cache is read again at delivery time; if the soft reference was cleared
            // meanwhile, get returns null and nothing is delivered.
            Bitmap bmp = worker.owner.cache.get(request.path);
            if (bmp != null) {
                request.callback
                        .onLoaded(new BitmapDrawable(bmp));
            }
        }
    }
}
