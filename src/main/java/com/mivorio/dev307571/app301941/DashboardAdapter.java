package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows come from R.array.activity_titles. Subtitles and icons are looked up by the same position.
 */
public class DashboardAdapter extends BaseAdapter {
	private final Context context;
    private String[] titles, subtitles;
    private int accentColor;
    protected final LayoutInflater inflater;

	private TypedArray typedArray;

	private IconLoader loader = null;

	private Bitmap placeholder = null;

	public DashboardAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

		this.layoutRes = R.layout.mivorio_dashboard_list_row;

		this.thumbId = R.id.dashboard_thumbnail;
		this.titleId = R.id.dashboard_title;
		this.subtitleId = R.id.dashboard_subtitle;
		// Get the titles, subtitles, icon loader and accent colour.
		Resources r = context.getResources();
		// Without Resources, titles, subtitles and the loader stay null and only the accent colour
		// is set.
		if (r != null) {
			this.titles = r.getStringArray(R.array.activity_titles);
			this.subtitles = r.getStringArray(R.array.activity_subtitles);
			this.loader = new IconLoader(
				new LruDrawableCache(context),
				context
			);
			try {
				// A missing colour resource falls back to the fixed ARGB value 0xFF0084C1.
				this.accentColor = r.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException ex) {
                accentColor = 0xFF0084C1;
			}
		} else {
            this.accentColor = 0xFF0084C1;
        }
	}	
	
	/** Layout resource ID to inflate for each dashboard item. */
	protected int layoutRes;
	/** Resource ID of the thumbnail within the layout. */
	protected int thumbId;
	/** Resource ID of the title within the layout. */
	protected int titleId;
	/** Resource ID of the subtitle within the layout. */
	protected int subtitleId;

	/**
	 * Recycles resources used by this adapter: the TypedArray and the
	 * {@link IconLoader loader} used to retrieve activity-specific icons.
	 */
	public final void recycle() {
		if (this.typedArray != null) {
			this.typedArray.recycle();
		}
		// The loader's own TypedArray is released through recycleTypedArray.
		if (this.loader != null) {
			this.loader.recycleTypedArray();
		}
	}

	/**
	 * Updates resources used by this adapter.
	 * 
	 * @param context The current Context used to retrieve NEW resources.
	 */
	public final void updateResources(Context context) {
		// A null context, loader or Resources leaves the loader's TypedArray as it was.
		if (context != null) {
			if (this.loader != null) {
				Resources r = context.getResources();
				if (r != null) {
					this.loader.reloadTypedArray(r);
				}
			}
		}
	}
	
    @Override
    public int getCount() {
        // The count follows titles, so activity_subtitles needs at least as many entries for
        // getView.
        return titles.length;        
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, matching hasStableIds returning true.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflate new view.
        if (view == null) {
            // attachToRoot is false so the parent only supplies layout params. The AdapterView
            // attaches the row itself.
            view = inflater.inflate(this.layoutRes, parent, false);
            if (view != null) {
                DashboardViewHolder h = new DashboardViewHolder();
                h.title = (TextView) view.findViewById(this.titleId);
                h.subtitle = (TextView) view.findViewById(this.subtitleId);
                h.thumbnail = (ImageView) view.findViewById(this.thumbId);
                view.setTag(h);
            }
        }
        // Get view holder and update content.
        if (view != null) {
            DashboardViewHolder h = (DashboardViewHolder) view.getTag();
            if (h != null) {
            	if (h.thumbnail != null) {
            		ImageViewTarget target = new ImageViewTarget(
            			h.thumbnail,
						position
					);
            		// The position tag marks the thumbnail as awaiting an icon. It is cleared once
            		// a cached icon is set directly.
            		h.thumbnail.setTag(Integer.valueOf(position));
            		// Use the cached icon if there is one, else queue it for loading.
            		IconLoader iconLoader = this.loader;
            		Drawable drawable;
            		// break lookup skips queuing when a cached icon exists. Otherwise a request is
            		// queued and drawable stays null.
            		lookup: {
            			if (iconLoader.cache.containsDrawable(position)) {
            				drawable = iconLoader.cache.getDrawable(position);
            				if (drawable != null) {
            					break lookup;
            				}
            			}
            			IconRequest request = new IconRequest(iconLoader);
            			request.iconIndex = position;
            			request.target = target;
            			synchronized (iconLoader.queue) {
            				iconLoader.queue.add(request);
            				// A terminated Thread can't be restarted, so a new one is created around
            				// the same worker.
            				if (iconLoader.loaderThread.getState() == Thread.State.NEW) {
            					iconLoader.loaderThread.start();
            				} else if (iconLoader.loaderThread.getState() == Thread.State.TERMINATED) {
            					iconLoader.loaderThread = new Thread(iconLoader.loaderTask);
            					iconLoader.loaderThread.start();
            				}
            			}
            			drawable = null;
            		}
            		if (drawable != null) {
            			h.thumbnail.setImageDrawable(drawable);
                        h.thumbnail.setTag(null);
            		} else {
            			// A recycled row's old icon is cleared until the queued load completes.
            			h.thumbnail.setImageBitmap(null);
            		}
            	}
                // HACK: Dynamically hide subtitle if there is none.
                if (h.subtitle != null) {
                    // Get subtitle.
                    String subtitle = subtitles[position];
                    h.subtitle.setText(subtitle);
                    // If it is empty, hide it.
                    if (subtitle.equals("")) {
                        h.subtitle.setVisibility(View.GONE);
                    } else {
                        h.subtitle.setVisibility(View.VISIBLE);
                    }
                }
                if (h.title != null) {
                    h.title.setText(titles[position]);
                }

            }
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Safe to report because ids are positions over a fixed resource array.
        return true;
    }

}
