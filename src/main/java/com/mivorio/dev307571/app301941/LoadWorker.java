package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Drains the owner's queue on a background thread, decoding assets and posting the results back
 * through the owner's handler.
 */
final class LoadWorker implements Runnable {
    final ImageLoader owner;

    LoadWorker(ImageLoader owner) {
        this.owner = owner;
    }
 
    /**
     * Takes the next request. On an empty queue it leaves a fresh thread for load to start and
     * returns null, both under the queue's lock, so a request added meanwhile is never stranded
     * with a thread that is about to end.
     */
    private LoadRequest next() {
        synchronized (owner.queue) {
            if (owner.queue.isEmpty()) {
                owner.thread = new Thread(this);
                return null;
            }
            return (LoadRequest) owner.queue.remove(0);
        }
    }

    @Override
    public final void run() {
        synchronized (this) {
            // When the queue is empty, run returns and the thread terminates. load then starts the
            // new one that next() leaves for later requests.
            LoadRequest request;
            while ((request = next()) != null) {
                // A path that was cached after it was queued skips decoding.
                if (owner.cache.containsKey(request.path) &&
                        owner.cache.get(request.path) != null) {
                    // We do have request.path in cache.
                    owner.handler.post(new DeliverCachedTask(this, request));
                } else {
                    // No cached bitmap, attempt to load it.
                    Context context = null;
                    // The context is held weakly. Once it is collected, requests are dropped with
                    // no callback.
                    if (owner.contextRef != null) {
                        context = (Context) owner.contextRef.get();
                    }
                    if (context != null) {
                        // A missing or unreadable asset drops the request without a callback.
                        try {
                            InputStream stream = context.getResources()
                                    .getAssets().open(request.path);
                            try {
                                Bitmap bmp = ImageUtils
                                        .decodeSampledBitmap(stream);
                                // A null decode caches nothing and posts nothing.
                                if (bmp != null) {
                                    owner.cache.put(request.path, bmp);
                                    BitmapDrawable drawable =
                                            new BitmapDrawable(
                                                    context.getResources(), bmp);
                                    DeliverDrawableTask runnable = 
                                            new DeliverDrawableTask(
                                                    this, request, drawable);
                                    owner.handler.post(runnable);
                                }
                            } finally {
                                // Closed in finally so the stream is released even if decoding
                                // throws.
                                stream.close();
                            }
                        } catch (IOException ioEx) {
                        }
                    }
                }
            }
        }
    }
}
