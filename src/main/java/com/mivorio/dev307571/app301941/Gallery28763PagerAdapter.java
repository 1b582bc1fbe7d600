/*
 * Supplies the pager with one PhotoViewerFragment per entry in Gallery28763_photo_files, pairing
 * each file with the title and caption at the same index and with the content screen's visible and
 * viewerMode values. Besides the state that FragmentStatePagerAdapter keeps itself, it records a
 * weak reference per position whenever instantiateItem returns a fragment. This lets
 * getCachedFragment reach a live page without keeping it in memory. destroyItem clears that
 * position's reference.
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

public final class Gallery28763PagerAdapter extends FragmentStatePagerAdapter {


	private final Gallery28763_Content content;

	/**
	 * Keys are autoboxed Integer positions and values are WeakReferences to fragments; entries are
	 * cleared but never removed.
	 */
	private Map fragments;

	public Gallery28763PagerAdapter(Gallery28763_Content content,
									FragmentManager fragmentmanager) {
		super(fragmentmanager);
		fragments = new HashMap();
		this.content = content;
	}

	/**
	 * Returns null if the position was never instantiated, was destroyed, or its fragment was
	 * garbage-collected.
	 */
	public final Fragment getCachedFragment(int position) {
		WeakReference weakreference = (WeakReference) fragments.get(position);
		Fragment fragment;
		if (weakreference != null)
			fragment = (Fragment) weakreference.get();
		else
			fragment = null;
		return fragment;
	}

	@Override
	public final void destroyItem(ViewGroup viewgroup, int position, Object obj) {
		super.destroyItem(viewgroup, position, obj);
		WeakReference weakreference = (WeakReference) fragments.get(position);
		if (weakreference != null)
			weakreference.clear();
	}

	public final int getCount() {
		// The count is reread on every call; the titles and captions arrays must be at least as
		// long, or getItem throws for the extra positions.
		return content.getResources().getStringArray(
				R.array.Gallery28763_photo_files).length;
	}

	public final Fragment getItem(int position) {
		Fragment fragment = null;
		Resources resources = content.getResources();
		if (resources != null) {
			String photoFiles[] = resources
					.getStringArray(R.array.Gallery28763_photo_files);
			String photoTitles[] = resources
					.getStringArray(R.array.Gallery28763_photo_titles);
			String photoCaptions[] = resources
					.getStringArray(R.array.Gallery28763_photo_captions);
			if (photoFiles != null && photoTitles != null && photoCaptions != null) {
				// The asset path is a fixed folder prefix plus the file name, so "a.jpg" becomes
				// "Gallery28763/gallery_301941_307571_28763/a.jpg".
				fragment = PhotoViewerFragment
						.newInstance("Gallery28763/gallery_301941_307571_28763/" + photoFiles[position],
								photoTitles[position], photoCaptions[position], content.visible,
								content.viewerMode);
			}
		}
		return fragment;
	}

	public final Object instantiateItem(ViewGroup viewgroup, int position) {
		Object obj = super.instantiateItem(viewgroup, position);
		if (obj != null) {
			// The cast holds because getItem creates only PhotoViewerFragment pages.
			PhotoViewerFragment photoviewerfragment = (PhotoViewerFragment) obj;
			WeakReference weakreference = (WeakReference) fragments
					.get(position);
			// Any earlier reference for this position is cleared before the new one replaces it.
			if (weakreference != null)
				weakreference.clear();
			fragments.put(position, new WeakReference(photoviewerfragment));
		}
		return obj;
	}
}
