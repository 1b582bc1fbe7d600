package com.mivorio.dev307571.app301941;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * A gallery's photo viewer: pages of PhotoViewerFragment, opening at index_position, with share
 * and set-as-wallpaper items. A tap on the photo toggles the overlay.
 */
abstract class GalleryContentActivity extends GalleryActivity implements VisibilityCheck {
	/** Whether the overlay (action bar and panels) shows. */
	boolean visible = true;
	/** Carried into each page's arguments. */
	int viewerMode = 0;
	ImageLoader imageLoader;
	PhotoViewPager pager;
	private ShareActionProvider shareProvider;

	abstract PagerAdapter createPagerAdapter();

	abstract Fragment getCachedFragment(int position);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_content);
		if (savedInstanceState != null) {
			// Restored pages keep their panels as they saved them; the bar follows the same state.
			visible = savedInstanceState.getBoolean("visible", true);
			if (!visible) {
				getSupportActionBar().hide();
			}
		}
		imageLoader = ImageLoader.create(this);
		pager = (PhotoViewPager) findViewById(R.id.pager);
		pager.setAdapter(createPagerAdapter());
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		ActivityUtils.setupHomeButton(getSupportActionBar(), true);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("visible", visible);
	}

	/** The shown page, or null before the pager has made it. */
	final PhotoViewerFragment getCurrentPage() {
		return (PhotoViewerFragment) getCachedFragment(pager.getCurrentItem());
	}

	final void toggleOverlay() {
		visible = !visible;
		ActionBar actionBar = getSupportActionBar();
		if (visible) {
			actionBar.show();
		} else {
			actionBar.hide();
		}
		// The live pages: the shown one and its neighbours.
		int current = pager.getCurrentItem();
		for (int i = current - 1; i <= current + 1; i++) {
			PhotoViewerFragment page = (PhotoViewerFragment) getCachedFragment(i);
			if (page != null && page.panel != null) {
				page.panel.setOpen(visible, true);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.viewer, menu);
		shareProvider = new ShareActionProvider(this, getClass().getName());
		shareProvider.visibilityCheck = this;
		shareProvider.setShareIntent(createShareIntent());
		menu.findItem(R.id.share).setActionProvider(shareProvider);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.share).setVisible(shareProvider.visibilityListener.isVisible());
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.share:
			// The submenu is built after this, for the photo shown now.
			shareProvider.setShareIntent(createShareIntent());
			return false;
		case R.id.set_wallpaper:
			setCurrentWallpaper();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/** Some activity takes the share intent. */
	@Override
	public final boolean isAvailable() {
		return !ShareIntentBuilder.get(this, shareProvider.historyKey).queryTargets().isEmpty();
	}

	private Intent createShareIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		PhotoViewerFragment page = getCurrentPage();
		if (page != null) {
			Bundle args = page.getArguments();
			intent.putExtra(Intent.EXTRA_SUBJECT, args.getString("title"));
			intent.putExtra(Intent.EXTRA_TEXT, args.getString("title") + "\n" + args.getString("caption"));
		}
		return intent;
	}

	/** Sets the shown photo as the wallpaper; the receiver then confirms it. */
	final void setCurrentWallpaper() {
		PhotoViewerFragment page = getCurrentPage();
		if (page == null) {
			return;
		}
		settingWallpaper = true;
		try {
			InputStream stream = getAssets().open(page.getArguments().getString("path"));
			try {
				WallpaperManager.getInstance(this).setStream(stream);
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			settingWallpaper = false;
		}
	}
}
