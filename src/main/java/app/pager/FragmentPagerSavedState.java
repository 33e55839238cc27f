/*
 * Saved state for a fragment pager, holding the current page position and the adapter's own saved
 * state. Both are written after the parent state and read back in the same order.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import creator.StateCreator;

public final class FragmentPagerSavedState extends AbsSavedState {

    public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR
            = new StateCreator(12);
    public Parcelable adapterState;
    public int position;

    public FragmentPagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null) {
            // A null loader falls back to this class's own loader, so readParcelable can still
            // resolve the class of the adapter state.
            loader = getClass().getClassLoader();
        }
        position = source.readInt();
        adapterState = source.readParcelable(loader);
    }

    public FragmentPagerSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " position=" + position + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The position must stay before the adapter state, because the Parcel constructor reads
        // them back in this order.
        dest.writeInt(position);
        dest.writeParcelable(adapterState, flags);
    }
}
