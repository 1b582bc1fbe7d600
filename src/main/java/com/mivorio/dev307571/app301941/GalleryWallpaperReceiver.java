package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * {@link BroadcastReceiver} used by {@link Gallery28759} to show a
 * confirmation message to the user once the wallpaper has been set.
 * 
 */
final class GalleryWallpaperReceiver extends BroadcastReceiver {
    final Gallery28759 gallery;

    GalleryWallpaperReceiver(Gallery28759 gallery) {
        super();
        this.gallery = gallery;
    }

    /**
     * Acts only while gallery.settingWallpaper is true. Broadcasts arriving while it is false show
     * nothing.
     */
    public final void onReceive(Context context, Intent intent) {
        if (gallery.settingWallpaper) {
            Toast.makeText(
                    context,
                    R.string.wallpaper_set_successfully,
                    Toast.LENGTH_LONG).show();
            // Runs after the toast so the gallery can update its state.
            gallery.onWallpaperSet();
        }
    }
}
