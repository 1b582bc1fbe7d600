/*
 * Supplies the view pager with one PhotoViewerFragment per entry of the photo file array, built
 * from parallel file, title and caption arrays plus the content activity's visible flag and viewer
 * mode. instantiateItem records a weak reference to each fragment by position, so
 * getCachedFragment can hand back a live fragment without keeping it alive. destroyItem clears
 * that reference when the pager drops the page.
 */
package com.mivorio.dev307571.app301941;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter that creates views for the photo view pager.
 * 
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    final Gallery28759_Content content;

    /**
     * Mapping of integer position to the {@link Fragment} instance for that
     * photo. This map is used to clear strong references to the cached view
     * objects.
     */
    private Map fragmentRefs = new HashMap();

    public PhotoPagerAdapter(Gallery28759_Content content, FragmentManager fm) {
        super(fm);
        this.content = content;
    }

    public final Fragment getCachedFragment(int position) {
        // Keys are autoboxed Integer positions; the result is null for a position never
        // instantiated or whose fragment was cleared or collected.
        WeakReference ref = (WeakReference) this.fragmentRefs.get(position);
        return (Fragment) (ref != null ? ref.get() : null);
    }

    public final void destroyItem(ViewGroup container, int position,
            Object object) {
        super.destroyItem(container, position, object);
        // The map entry stays with a cleared reference, so getCachedFragment returns null for that
        // position afterwards.
        WeakReference ref = (WeakReference) this.fragmentRefs.get(position);
        if (ref != null) {
            ref.clear();
        }
    }

    public final int getCount() {
        // The array is reloaded on every call, and the file array alone sets the page count.
        return this.content.getResources().getStringArray(
                R.array.Gallery28759_photo_files).length;
    }

    public final Fragment getItem(int position) {
        Resources res = this.content.getResources();
        PhotoViewerFragment retval = null;
        // get gallery resources
        if (res != null) {
            String[] fileArr = res
                    .getStringArray(R.array.Gallery28759_photo_files);
            String[] titleArr = res
                    .getStringArray(R.array.Gallery28759_photo_titles);
            String[] captionArr = res
                    .getStringArray(R.array.Gallery28759_photo_captions);
            if (fileArr != null && titleArr != null && captionArr != null) {
                // The title and caption arrays must be at least as long as the file array, or this
                // indexing throws; the file name gets the same folder prefix the grid uses for its
                // keys.
                retval = PhotoViewerFragment.newInstance(
                        "Gallery28759" + "/" + "gallery_301941_307571_28759" + "/"
                                + fileArr[position], titleArr[position],
                        captionArr[position], content.visible, content.viewerMode);
            }
        }
        return retval;
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        WeakReference ref;
        Object retval = super.instantiateItem(container, position);
        if (retval != null) {
            // The cast holds because getItem creates only PhotoViewerFragment instances.
            PhotoViewerFragment fragment = (PhotoViewerFragment) retval;
            ref = (WeakReference) this.fragmentRefs.get(position);
            if (ref != null) {
                ref.clear();
            }
            // Any earlier reference for this position is cleared and replaced, so the map keeps at
            // most one entry per position.
            this.fragmentRefs.put(position, new WeakReference(fragment));
        }
        return retval;
    }
}
