/*
 * Pages photo fragments for the gallery, one per entry in the Gallery28765_photo_files string
 * array. getItem builds each page from three parallel arrays of files, titles and captions, plus
 * the gallery's visible and viewerMode values. instantiateItem records each live fragment by
 * position under a weak reference, and destroyItem clears that reference. getCachedFragment reads
 * this map to reach a page that is on screen without keeping it alive.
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

public final class Gallery28765PagerAdapter extends FragmentStatePagerAdapter {

	final Gallery28765_Content gallery;
	/**
	 * Maps an autoboxed position to a WeakReference to its PhotoViewerFragment. Entries are
	 * cleared but never removed, so a lookup can find a reference whose target is gone.
	 */
	private Map fragments;
	
	/**
	 * Create a new adapter
	 * @param gallery the Gallery activity
	 * @param fm Fragment manager
	 */
	public Gallery28765PagerAdapter(Gallery28765_Content gallery, FragmentManager fm) {
		super(fm);
		this.fragments = new HashMap();
		this.gallery = gallery;
	}
	
	/**
	 * Return a cached fragment (if it was instantiated, otherwise null is returned)
	 * @param pos position of the fragment
	 * @return cached fragment
	 */
	public final Fragment getCachedFragment(int pos) {
		// Returns null when the position was never instantiated, was destroyed, or its fragment
		// has been collected.
		WeakReference ref = (WeakReference)fragments.get(pos);
		if(ref != null)
		{
			return (Fragment)ref.get();
		} else {
			return null;
		}
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);

		WeakReference ref = (WeakReference)fragments.get(position);
		if(ref != null)
		{
			// Clearing the reference makes getCachedFragment return null for this position until
			// the page is instantiated again.
			ref.clear();
		}
	}
	
	@Override
	public final int getCount() {
		Resources res = gallery.getResources();
		// The count is read from resources on every call, so it always matches the file array's
		// current length.
		String[] photoFiles = res.getStringArray(R.array.Gallery28765_photo_files);
		return photoFiles.length;
	}
	
	@Override
	public final Fragment getItem(int position) {
		Resources res = gallery.getResources();
		if(res != null)
		{
			String[] photoFiles = res.getStringArray(R.array.Gallery28765_photo_files);
			String[] photoTitles = res.getStringArray(R.array.Gallery28765_photo_titles);
			String[] photoCaptions = res.getStringArray(R.array.Gallery28765_photo_captions);
			// The three arrays are indexed by the same position, so titles and captions need at
			// least as many entries as files.
			if(photoFiles != null && photoTitles != null && photoCaptions != null) {
				// Builds the asset path by appending the file name to a fixed gallery folder
				// prefix.
				return PhotoViewerFragment.newInstance("Gallery28765/gallery_301941_307571_28765/" + photoFiles[position], 
					photoTitles[position], photoCaptions[position], gallery.visible, gallery.viewerMode);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Object o = super.instantiateItem(container, position);
		if(o != null) {
			// The cast assumes every page is a PhotoViewerFragment, which getItem guarantees; any
			// other type would throw ClassCastException.
			PhotoViewerFragment fragment = (PhotoViewerFragment)o;
			
			WeakReference ref = (WeakReference)fragments.get(position);
			if(ref != null)
			{
				// Clears the old reference first, so a stale entry for this position cannot
				// outlive the fragment that replaces it.
				ref.clear();
			}
			
			fragments.put(position, new WeakReference(fragment));
		}
		
		return o;
	}
}
