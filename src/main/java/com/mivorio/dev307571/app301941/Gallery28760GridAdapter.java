/*
 * Fills the root grid with one square thumbnail per name in the gallery's photo index array, each
 * read from an asset path through this adapter's own ImageLoader. getView inflates a cell once and
 * keeps its ImageView in a ThumbnailHolder tag. It then asks the loader for the thumbnail: a
 * cached bitmap is shown at once, otherwise the request is queued and the image arrives later
 * through an ImageViewLoadCallback.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Adapter that creates views for the root level grid view.
 * 
 */
public final class Gallery28760GridAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater inflater;
    final Gallery28760 gallery;
    Resources resources;
    /**
     * Manages loading and caching Bitmap instances for the grid.
     */
    private ImageLoader imageLoader = null;
    String[] indexFiles;
    /**
     * Resource ID of the array whose file names set both the item count and the thumbnail keys.
     */
    int indexFilesRes = R.array.Gallery28760_photo_index_files;

    public Gallery28760GridAdapter(Gallery28760 gallery, Context context) {
        this.gallery = gallery;
        this.resources = this.gallery.getResources();
        this.indexFiles = this.resources.getStringArray(this.indexFilesRes);
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.imageLoader = ImageLoader.create(context);
    }

    @Override
    public final int getCount() {
        return indexFiles.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View retval = null;
        // A negative position gets no view, and null is returned.
        if (position >= 0) {
            if (view == null) {
                if (this.inflater != null) {
                	retval = this.inflater.inflate(
						R.layout.index_grid_entry, parent, false
					);
                    if (retval != null) {
                        ThumbnailHolder h = new ThumbnailHolder();
                        h.thumbnail = (ImageView) retval.findViewById(R.id.thumbnail);
                        // Each new cell is forced to thumbnailSize by thumbnailSize pixels, a size
                        // read from the gallery activity.
                        h.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
								this.gallery.thumbnailSize, this.gallery.thumbnailSize
							));
                        retval.setTag(h);
                    }
                }
            } else {
                retval = view;
            }
            if (retval != null) {
                ThumbnailHolder h = (ThumbnailHolder) retval.getTag();
                if (h != null) {
                    if (h.thumbnail != null) {
                        // The key is the asset path of the thumbnail, which LoadWorker opens
                        // through the asset manager; a file named a.jpg gives
                        // Gallery28760/gallery_301941_307571_28760/a.jpg.
                        String key = "Gallery28760" + "/" + "gallery_301941_307571_28760" + "/" +
                                indexFiles[position];
                        ImageViewLoadCallback cb = new ImageViewLoadCallback(
                                h.thumbnail, key
                            );
                        // The view is tagged with its key before load, marking which image it is
                        // waiting for; a recycled view's new key replaces the old one.
                        h.thumbnail.setTag(key);
                        BitmapDrawable drawable = this.imageLoader.load(
                                key, cb
                            );
                        // On a miss, load returns null and the view keeps its old image until the
                        // callback delivers; on a hit the tag is cleared because nothing is
                        // pending.
                        if (drawable != null) {
                            h.thumbnail.setImageDrawable(drawable);
                            h.thumbnail.setTag(null);
                        }
                    }
                }
            }
        }
        return retval;
    }
}
