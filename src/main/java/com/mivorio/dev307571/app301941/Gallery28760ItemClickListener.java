package com.mivorio.dev307571.app301941;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * {@link AdapterView.OnItemClickListener} used with the {@link Gallery28760} class. This object
 * launches the {@link Gallery28760_Content} activity with the position of the clicked item.
 */
final class Gallery28760ItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery28760 gallery;

    Gallery28760ItemClickListener(Gallery28760 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {
        // The activity is looked up by name. If the class is absent, the click is ignored.
        try {
            // Get the selected index page and pass the index to the
            // Gallery28760_Content.
            Class<?> clsActivity = Class.forName("com.mivorio.dev307571.app301941.Gallery28760_Content");
            Intent intent = new Intent(gallery, clsActivity);
            // CLEAR_TOP reuses an existing Gallery28760_Content in the task and finishes the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The clicked grid position is passed under the "index_position" key.
            intent.putExtra("index_position", position);
            gallery.startActivity(intent);
        } catch (ClassNotFoundException ex) {
        }
    }
}
