package com.mivorio.dev307571.app301941;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * {@link AdapterView.OnItemClickListener} used with the {@link Gallery28759} class. This object
 * launches the {@link Gallery28759_Content} activity with the position of the clicked item.
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery28759 gallery;

    GalleryItemClickListener(Gallery28759 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {
        // The activity is looked up by name. If the class is absent, the click does nothing.
        try {
            // Get the selected index page and pass the index to the
            // Gallery28759_Content.
            Class<?> clsActivity = Class.forName("com.mivorio.dev307571.app301941.Gallery28759_Content");
            Intent intent = new Intent(gallery, clsActivity);
            // With CLEAR_TOP, an existing Gallery28759_Content in the task is reused and the
            // activities above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The clicked grid position travels under the "index_position" key.
            intent.putExtra("index_position", position);
            gallery.startActivity(intent);
        } catch (ClassNotFoundException ex) {
        }
    }
}
