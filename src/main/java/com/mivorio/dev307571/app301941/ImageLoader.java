package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The management class for asynchronously loading Bitmaps in the background.
 * To load a Bitmap, call {@link #load(String, ImageLoadCallback)}, optionally
 * providing a callback to be invoked once the load is complete. If the Bitmap
 * requested is already loaded, a BitmapDrawable for it will be returned
 * immediately; otherwise the background thread will be started (if not
 * already) to retrieve the Bitmap.
 */
public class ImageLoader {
    final BitmapCache cache;
    final ArrayList queue;
    private final LoadWorker worker;
    final Handler handler = new Handler();
    // Need to call Context.getResources() and Resources.getAssets()
    WeakReference contextRef = null;
    // Guarded by queue: the worker leaves a fresh one here when it finds the queue empty.
    Thread thread;

    /**
     * The worker thread is created here but only started by load, so an unused loader never spawns
     * a thread.
     */
    private ImageLoader(BitmapCache cache, Context context) {
        this.worker = new LoadWorker(this);
        this.thread = new Thread(worker);
        this.cache = cache;
        this.queue = new ArrayList();
        this.contextRef = new WeakReference(context);
    }

    public static ImageLoader create(Context context) {
        return new ImageLoader(new SoftBitmapCache(), context);
    }

    /**
     * A Bitmap still in the cache comes back at once and the callback is not called. Otherwise the
     * request is queued, null is returned, and any result arrives through the handler.
     */
    public final BitmapDrawable load(String key, ImageLoadCallback callback) {
        if (cache.containsKey(key)) {
            Bitmap bmp = cache.get(key);
            if (bmp != null) {
                return new BitmapDrawable(bmp);
            }
        }
        LoadRequest request = new LoadRequest(this);
        request.path = key;
        request.callback = callback;
        synchronized (queue) {
            queue.add(request);
            // A Thread can be started only once, so a worker that has drained the queue and
            // terminated is wrapped in a new Thread.
            if (thread.getState() == Thread.State.NEW) {
                // thread never run yet, start it.
                thread.start();
            } else if (thread.getState() == Thread.State.TERMINATED) {
                // thread run already terminated, create new object and start it
                thread = new Thread(worker);
                thread.start();
            } else {
                // thread already running, do nothing
            }
        }
        return null;
    }
}
