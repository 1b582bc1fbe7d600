/*
 * Checks that SlidingPanel's open state survives being saved, written to a parcel, read back and
 * restored into a freshly inflated viewer layout. An open panel is restored as VISIBLE and a
 * closed one as GONE.
 */
package com.mivorio.dev307571.app301941;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

	/** The panel's saved state, written to a parcel and read back as the system keeps it. */
	static SparseArray<Parcelable> savedThroughParcel(View page) {
		// saveHierarchyState stores each view's state under its id, so the panel's entry is found
		// by R.id.panel.
		SparseArray<Parcelable> state = new SparseArray<Parcelable>();
		page.saveHierarchyState(state);
		Parcel parcel = Parcel.obtain();
		// If the panel saved no state, get returns null and this call throws.
		state.get(R.id.panel).writeToParcel(parcel, 0);
		// The parcel is rewound to 0 before reading. Otherwise reading would start at the end of
		// what was written.
		parcel.setDataPosition(0);
		// The entry is replaced by the copy read back from the parcel, so the restore uses the
		// parceled form.
		state.put(R.id.panel, (Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
		parcel.recycle();
		return state;
	}

	@Test
	public void thePanelKeepsItsOpenStateAcrossASavedInstanceState() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LayoutInflater inflater = LayoutInflater.from(activity);
		View page = inflater.inflate(R.layout.photo_viewer, null);
		((SlidingPanel) page.findViewById(R.id.panel)).setOpen(true, false);
		SparseArray<Parcelable> open = savedThroughParcel(page);
		((SlidingPanel) page.findViewById(R.id.panel)).setOpen(false, false);
		SparseArray<Parcelable> closed = savedThroughParcel(page);

		// The state is restored into a new inflation of the same layout, not the view that saved
		// it.
		View restored = inflater.inflate(R.layout.photo_viewer, null);
		restored.restoreHierarchyState(open);
		assertEquals(View.VISIBLE, restored.findViewById(R.id.panel).getVisibility());
		// The same view then takes the closed state, so restoring works in both directions.
		restored.restoreHierarchyState(closed);
		assertEquals(View.GONE, restored.findViewById(R.id.panel).getVisibility());
	}
}
