/*
 * One creator class handles two saved-state types, chosen by the type it was built with. 11 gives
 * SparseSavedState and any other value gives FragmentPagerSavedState, for both single objects and
 * arrays.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.SparseSavedState;
import app.pager.FragmentPagerSavedState;

/**
 * The CREATOR of the saved states: type 11 makes SparseSavedState, type 12 FragmentPagerSavedState.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public StateCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return type == 11 ? new SparseSavedState(source, loader) : new FragmentPagerSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Without a loader it calls the two-argument form with null, so both paths build the same
        // state.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same type check as createFromParcel, so arrays always match the objects
        // created.
        return type == 11 ? new SparseSavedState[size] : new FragmentPagerSavedState[size];
    }
}
