/*
 * Provides the helpers the other tests share: start builds MainActivity and runs its posted work,
 * and page switches the pager and returns the fragment created for that page. The one test here
 * checks the page count, a title, each page's fragment type, and that the last page is on screen.
 */
package com.smtech.apps.bririrex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bririrex.ui.ConnectivityListFragment;
import app.bririrex.ui.ImageGridFragment;
import app.bririrex.ui.SangrahaListFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts MainActivity, shows the given page and returns that page's fragment. */
    static Fragment page(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // false moves without animation, so the idle call below is enough to finish the switch.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the adapter has not yet created a fragment for that page.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
    }

    static MainActivity start() {
        // idle runs the work posted during setup, such as fragment transactions, before any test
        // looks at the views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsWithThreeTitledPages() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Videos", pager.getAdapter().getPageTitle(1));
        assertTrue(page(activity, 0) instanceof SangrahaListFragment);
        assertTrue(page(activity, 1) instanceof ConnectivityListFragment);
        assertTrue(page(activity, 2) instanceof ImageGridFragment);
        // The view is shown only after page 2 has been selected and laid out, which the page call
        // above does.
        assertTrue(page(activity, 2).getView().isShown());
    }
}
