/*
 * Posted by LoadWorker to the loader's handler after decoding, so a freshly built drawable reaches
 * the request's callback, when there is one, on the handler's thread.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.drawable.BitmapDrawable;

final class DeliverDrawableTask implements Runnable {
    final LoadWorker worker;
    final LoadRequest request;
    final BitmapDrawable drawable;

    DeliverDrawableTask(LoadWorker worker, LoadRequest request,
            BitmapDrawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    public final void run() {
        if (request.callback != null) {
            request.callback.onLoaded(drawable);
        }
    }
}
