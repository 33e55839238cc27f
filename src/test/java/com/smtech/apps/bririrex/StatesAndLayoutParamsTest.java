/*
 * Round-trips the saved states through a Parcel with their CREATORs and checks the field framing
 * of ParcelWriter. It also builds CoordinatorLayoutParams from a Robolectric attribute set, once
 * without a behavior and three times with one, where the class name is given in full, relative, or
 * unknown.
 */
package com.smtech.apps.bririrex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coordinator.CoordinatorLayoutParams;
import app.coordinator.LayoutBehavior;
import app.coordinator.SparseSavedState;
import app.pager.FragmentPagerSavedState;
import app.parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class StatesAndLayoutParamsTest {
    /**
     * Records which params it was attached to, so the test can check that the hook ran with the
     * right object.
     */
    public static class Behavior extends LayoutBehavior {
        public CoordinatorLayoutParams attachedTo;

        public Behavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
            attachedTo = params;
        }
    }

    /**
     * Writes the state, moves back to position 0 and reads it through the two-argument creator
     * with a null loader. Without the rewind, the read would start at the end of the data.
     */
    static <T extends Parcelable> T roundTrip(Parcelable state, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The cast holds only because the CREATORs implement ClassLoaderCreator, as StateCreator
        // does.
        return ((Parcelable.ClassLoaderCreator<T>) creator).createFromParcel(parcel, null);
    }

    @Test
    public void savedStatesComeBackWhole() {
        SparseSavedState sparse = new SparseSavedState(AbsSavedState.EMPTY_STATE);
        sparse.sparseItems = new SparseArray();
        sparse.sparseItems.put(7, new Bundle());
        // Keys go in as 7 then 3. SparseArray keeps its keys sorted ascending, so key 3 comes back
        // first.
        sparse.sparseItems.put(3, AbsSavedState.EMPTY_STATE);
        SparseArray items = roundTrip(sparse, SparseSavedState.CREATOR).sparseItems;
        assertEquals(2, items.size());
        assertEquals(3, items.keyAt(0));
        assertTrue(items.get(7) instanceof Bundle);
        // A state whose sparseItems was never set still comes back with an empty array, not null.
        assertEquals(0, roundTrip(new SparseSavedState(AbsSavedState.EMPTY_STATE), SparseSavedState.CREATOR).sparseItems.size());

        FragmentPagerSavedState pager = new FragmentPagerSavedState(AbsSavedState.EMPTY_STATE);
        pager.position = 2;
        pager.adapterState = new Bundle();
        FragmentPagerSavedState back = roundTrip(pager, FragmentPagerSavedState.CREATOR);
        assertEquals(2, back.position);
        assertTrue(back.adapterState instanceof Bundle);
        pager.adapterState = null;
        // A null adapterState survives the round trip as null.
        assertNull(roundTrip(pager, FragmentPagerSavedState.CREATOR).adapterState);
        assertEquals(3, FragmentPagerSavedState.CREATOR.newArray(3).length);
    }

    @Test
    public void parcelWriterFindsWrittenFieldsByIdInOrder() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        // Each setOutputField marks the id before the value the test writes right after it.
        writer.setOutputField(1);
        parcel.writeInt(10);
        writer.setOutputField(3);
        parcel.writeString("three");
        writer.setOutputField(5);
        parcel.writeInt(50);

        parcel.setDataPosition(0);
        // A second ParcelWriter over the same parcel, rewound to 0, is used as the reader.
        ParcelWriter reader = new ParcelWriter(parcel);
        assertTrue(reader.readField(1));
        assertEquals(10, parcel.readInt());
        // Id 2 was never written, so readField returns false. The read of id 3 after it must still
        // find that field's value.
        assertFalse(reader.readField(2));
        assertTrue(reader.readField(3));
        assertEquals("three", parcel.readString());
        assertTrue(reader.readField(5));
        assertEquals(50, parcel.readInt());
    }

    static CoordinatorLayoutParams params(String behavior) {
        // Gravity names become Gravity constants, "@id/pager" becomes R.id.pager, and keyline "2"
        // becomes the integer 2.
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.layout_height, "wrap_content")
                .addAttribute(android.R.attr.layout_gravity, "bottom")
                .addAttribute(R.attr.layout_anchor, "@id/pager")
                .addAttribute(R.attr.layout_anchorGravity, "top")
                .addAttribute(R.attr.layout_keyline, "2")
                .addAttribute(R.attr.layout_insetEdge, "bottom")
                .addAttribute(R.attr.layout_dodgeInsetEdges, "top");
        // With null, no layout_behavior attribute is added, so no behavior is created.
        if (behavior != null) {
            attrs.addAttribute(R.attr.layout_behavior, behavior);
        }
        return new CoordinatorLayoutParams(RuntimeEnvironment.getApplication(), attrs.build());
    }

    @Test
    public void layoutParamsReadTheirAttributesAndBehavior() {
        CoordinatorLayoutParams plain = params(null);
        assertEquals(Gravity.BOTTOM, plain.gravity);
        assertEquals(R.id.pager, plain.anchorIdRes);
        assertEquals(Gravity.TOP, plain.anchorGravity);
        assertEquals(2, plain.keyline);
        assertEquals(Gravity.BOTTOM, plain.insetEdge);
        assertEquals(Gravity.TOP, plain.dodgeInsetEdge);
        assertFalse(plain.hasBehavior);
        assertNull(plain.behavior);

        // A full class name is instantiated and attached, and its attachedTo must be this same
        // params object.
        CoordinatorLayoutParams full = params(Behavior.class.getName());
        assertEquals(full, ((Behavior) full.behavior).attachedTo);
        // A name starting with '.' resolves to Behavior in this test's package,
        // com.smtech.apps.bririrex.
        CoordinatorLayoutParams relative = params(".StatesAndLayoutParamsTest$Behavior");
        assertTrue(relative.behavior instanceof Behavior);
        // A behavior class that cannot be found surfaces as a RuntimeException from the
        // constructor.
        assertThrows(RuntimeException.class, () -> params("NoSuchBehavior"));
    }
}
