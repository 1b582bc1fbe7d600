package com.mivorio.dev307571.app301941;

import android.widget.ImageView;

/**
 * ViewHolder pattern for use with {@link GalleryGridAdapter}.
 * 
 */
final class GridViewHolder {
    /**
     * Looked up once when the row is inflated and reused for every later binding.
     */
    ImageView thumbnail = null;
}
