/*
 * Builds the pager's adapter inline. The page count and titles both come from TITLES, and getItem
 * makes a new fragment for a position. FragmentPagerAdapter keeps each fragment under the tag
 * "android:switcher:<pager id>:<position>", which the tests use to find them.
 */
package com.smtech.apps.bririrex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.bririrex.ui.ConnectivityListFragment;
import app.bririrex.ui.ImageGridFragment;
import app.bririrex.ui.SangrahaListFragment;

/**
 * The launcher: three pages in a ViewPager with a PagerTabStrip, the Sangraha list, the videos and
 * the wallpapers.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Its length is the page count. A fourth title without its own case would get another
     * ImageGridFragment.
     */
    static final int[] TITLES = {R.string.page_sangraha, R.string.page_videos, R.string.page_wallpapers};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new SangrahaListFragment();
                    case 1:
                        return new ConnectivityListFragment();
                    // Covers position 2 and any position after it.
                    default:
                        return new ImageGridFragment();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Uses the same index as getItem, so page 1 is titled with page_videos, "Videos"
                // in MainActivityTest.
                return getString(TITLES[position]);
            }
        });
    }
}
