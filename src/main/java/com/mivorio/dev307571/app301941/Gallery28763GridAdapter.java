/*
 * Fills the Gallery28763 index grid with one thumbnail per name in Gallery28763_photo_index_files.
 * getView inflates index_grid_entry only when no recycled row is offered, and stores a
 * Gallery28763ThumbnailHolder as the row's tag so reused rows find their ImageView directly. Each
 * image goes through ImageLoader.load with an ImageViewLoadCallback for that view and path. A
 * drawable returned at once is applied straight away.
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

public final class Gallery28763GridAdapter extends BaseAdapter {


	private final Gallery28763 gallery;

	private ImageLoader imageLoader;

	private Context context;

	/**
	 * Read once in the constructor, so getCount does not track later resource changes.
	 */
	String indexFiles[];

	int indexArrayId;

	private final LayoutInflater inflater;

	Resources resources;

	public Gallery28763GridAdapter(Gallery28763 gallery, Context context) {
		super();
		this.gallery = gallery;
		indexArrayId = R.array.Gallery28763_photo_index_files;
		resources = gallery.getResources();
		indexFiles = resources.getStringArray(indexArrayId);
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.create(context);
	}

	public final int getCount() {
		return indexFiles.length;
	}

	public final Object getItem(int position) {
		// Rows carry no data object; clicks work from the position alone.
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		Gallery28763ThumbnailHolder thumbnailholder;
		view = null;
		if (position >= 0) {
			// A new row is inflated only when there is no recycled view, and its thumbnail gets a
			// square LinearLayout size of gallery.thumbnailSize pixels per side.
			if (convertView == null) {
				if (inflater != null) {
					view = inflater
							.inflate(R.layout.index_grid_entry, parent, false);
					if (view != null) {
						thumbnailholder = new Gallery28763ThumbnailHolder();
						thumbnailholder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
						thumbnailholder.thumbnail
								.setLayoutParams(new LinearLayout.LayoutParams(
										gallery.thumbnailSize, gallery.thumbnailSize));
						view.setTag(thumbnailholder);
					}
				}
			} else
				view = convertView;
			if (view != null) {
				thumbnailholder = (Gallery28763ThumbnailHolder) view.getTag();
				if (thumbnailholder != null && thumbnailholder.thumbnail != null) {
					// For an index entry "t1.jpg" this gives
					// "Gallery28763/gallery_301941_307571_28763/t1.jpg".
					String path = "Gallery28763/gallery_301941_307571_28763/" + indexFiles[position];
					ImageViewLoadCallback imageviewloadcallback = new ImageViewLoadCallback(
							thumbnailholder.thumbnail, path);
					// The ImageView is tagged with the path it is waiting for, and the tag is
					// reset to null when the drawable comes back at once.
					thumbnailholder.thumbnail.setTag(path);
					BitmapDrawable bitmapdrawable = imageLoader.load(path,
							imageviewloadcallback);
					if (bitmapdrawable != null) {
						thumbnailholder.thumbnail.setImageDrawable(bitmapdrawable);
						thumbnailholder.thumbnail.setTag(null);
					}
				}
			}
		}
		return view;
	}
}
