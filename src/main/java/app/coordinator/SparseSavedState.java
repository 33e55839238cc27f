/*
 * Saved view state that carries a SparseArray of Parcelables alongside the parent state.
 * writeToParcel writes the count, then all keys as an int array, then all values as a Parcelable
 * array. The Parcel constructor reads them back in that same order and rebuilds the array entry by
 * entry.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import android.util.SparseArray;

import creator.StateCreator;

public final class SparseSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SparseSavedState> CREATOR =
            new StateCreator(11);
    public SparseArray sparseItems;

    public SparseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        final int size = source.readInt();
        final int[] keys = new int[size];
        source.readIntArray(keys);
        final Parcelable[] values = source.readParcelableArray(loader);
        sparseItems = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            // append suits this rebuild because the keys come back in the ascending order that
            // keyAt produced when they were written.
            sparseItems.append(keys[i], values[i]);
        }
    }

    public SparseSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null sparseItems is written as size 0 followed by empty key and value arrays, so
        // reading it back yields an empty SparseArray.
        final int size = sparseItems != null ? sparseItems.size() : 0;
        dest.writeInt(size);
        final int[] keys = new int[size];
        final Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = sparseItems.keyAt(i);
            values[i] = (Parcelable) sparseItems.valueAt(i);
        }
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }
}
