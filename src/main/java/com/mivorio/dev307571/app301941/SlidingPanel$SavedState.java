package com.mivorio.dev307571.app301941;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state that stores the open flag as an int after the base state.
 */
class SlidingPanel$SavedState extends View.BaseSavedState
{
    int openState;

    private SlidingPanel$SavedState(Parcel p)
    {
        super(p);
        openState = p.readInt();
    }

    // package-level entry point for the creator
    SlidingPanel$SavedState(Parcel p, byte unused)
    {
        this(p);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The base state is written first, and the Parcel constructor reads in the same order, so
        // the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeInt(openState);
    }

    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
}
