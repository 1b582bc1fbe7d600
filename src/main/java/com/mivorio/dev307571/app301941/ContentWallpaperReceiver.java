package com.mivorio.dev307571.app301941;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * {@link BroadcastReceiver} used by {@link Gallery28759_Content} to show a
 * confirmation message to the user once the wallpaper has been set.
 * 
 */
final class ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery28759_Content content;

    ContentWallpaperReceiver(Gallery28759_Content content) {
        super();
        this.content = content;
    }

    /**
     * Acts only while content.settingWallpaper is true. Broadcasts arriving while it is false show
     * no toast.
     */
    public final void onReceive(Context context, Intent intent) {
        if (content.settingWallpaper) {
            Toast.makeText(
                    context,
                    R.string.wallpaper_set_successfully,
                    Toast.LENGTH_LONG).show();
            // Called after the toast so the content activity can update its wallpaper state.
            content.onWallpaperSet();
        }
    }
}
