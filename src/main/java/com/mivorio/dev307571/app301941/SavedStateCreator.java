/*
 * Rebuilds SlidingPanel.SavedState objects from a Parcel and allocates arrays of them, as
 * Parcelable.Creator requires.
 */
package com.mivorio.dev307571.app301941;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
