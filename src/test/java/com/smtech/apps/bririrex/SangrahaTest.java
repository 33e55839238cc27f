/*
 * Checks the path from the Sangraha list to its texts against the shipped database: the list rows,
 * the pos2 extra a tap sends, the pages and the text the Share item sends. It also checks that a
 * database name with no shipped asset fails with DatabaseException.
 */
package com.smtech.apps.bririrex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.bririrex.ui.DatabaseHelper;
import app.db.DatabaseException;

@RunWith(RobolectricTestRunner.class)
public class SangrahaTest {
    @Test
    public void listShowsTheDatabaseNamesAndATapOpensThatSangraha() {
        MainActivity activity = MainActivityTest.start();
        ListView list = MainActivityTest.page(activity, 0).getView().findViewById(R.id.sangrahaListView);
        // The shipped database holds three Sangraha names, shown as three rows in query order.
        assertEquals(3, list.getChildCount());
        assertEquals("Placeholder Sangraha 2", ((TextView) list.getChildAt(1)).getText().toString());

        // Tapping row 1 must start Main2Activity with pos2 set to 1, the same index the offset
        // query in Main2Activity uses.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("pos2", -1));
    }

    @Test
    public void textsPageThroughAndShareSendsTheTextOnScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class).putExtra("pos2", 2);
        // Starting with pos2 2 opens the third Sangraha, which has three texts.
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        activity.viewPager.setCurrentItem(1, false);
        // After moving to page 1 without animation, the second child of the pager holds that
        // page's sssText view.
        TextView page = activity.viewPager.getChildAt(1).findViewById(R.id.sssText);
        assertEquals("Placeholder text 2 of Placeholder Sangraha 3.", page.getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        // The Share item must send the text of the page now on screen, wrapped in a chooser whose
        // EXTRA_INTENT carries it.
        shadow.getOptionsMenu().performIdentifierAction(shadow.getOptionsMenu().getItem(0).getItemId(), 0);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Placeholder text 2 of Placeholder Sangraha 3.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aMissingShippedDatabaseIsADatabaseException() {
        // A new helper, not the shared instance, for a name with no asset under databases/.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), "missing.db");
        assertThrows(DatabaseException.class, helper::getWritableDatabase);
    }
}
