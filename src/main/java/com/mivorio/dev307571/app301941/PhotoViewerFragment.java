/*
 * Builds one viewer page from its argument bundle: newInstance stores the path, title, caption,
 * overlay state and viewer mode, and onCreateView reads them back to load the photo, fill in the
 * texts and set the panel. The host must be a GalleryContentActivity whose pager and imageLoader
 * are already set, because the page uses both. A tap on the photo reaches onClick.
 */
package com.mivorio.dev307571.app301941;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the viewer: the photo, and its title and caption in a SlidingPanel.
 */
public final class PhotoViewerFragment extends Fragment implements View.OnClickListener {
	/**
	 * Null until onCreateView runs, so toggleOverlay checks it before opening or closing the
	 * panel.
	 */
	SlidingPanel panel = null;

	static PhotoViewerFragment newInstance(String path, String title, String caption,
			boolean visible, int viewerMode) {
		Bundle args = new Bundle();
		args.putString("path", path);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("visible", visible);
		args.putInt("viewerMode", viewerMode);
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		GalleryContentActivity content = (GalleryContentActivity) getActivity();
		Bundle args = getArguments();
		String path = args.getString("path");
		View view = inflater.inflate(R.layout.photo_viewer, container, false);

		PhotoPagerImageView photo = (PhotoPagerImageView) view.findViewById(R.id.photo);
		photo.setOnClickListener(this);
		photo.pageController = new PhotoPageController(content.pager);
		photo.pageController.setImageView(photo);
		// The path tag marks the image the view waits for; it is cleared once the image is set.
		photo.setTag(path);
		// When load returns a drawable, the photo is shown at once and the tag is cleared.
		// Otherwise PhotoViewLoadCallback is left to supply the photo.
		BitmapDrawable drawable = content.imageLoader.load(path, new PhotoViewLoadCallback(photo, path));
		if (drawable != null) {
			photo.setImageBitmapReset(drawable.getBitmap());
			photo.setTag(null);
		}

		((TextView) view.findViewById(R.id.photo_title)).setText(args.getString("title"));
		((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString("caption"));
		panel = (SlidingPanel) view.findViewById(R.id.panel);
		// Passes false so the panel takes its starting state without animating, whereas
		// toggleOverlay passes true.
		panel.setOpen(args.getBoolean("visible"), false);
		return view;
	}

	/** A tap on the photo toggles the overlay. */
	@Override
	public final void onClick(View view) {
		((GalleryContentActivity) getActivity()).toggleOverlay();
	}
}
