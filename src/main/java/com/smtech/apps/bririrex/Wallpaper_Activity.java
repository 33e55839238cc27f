/*
 * Gives MultiPagerAdapter the wallpapers TypedArray with argument 1, then jumps straight to the
 * tapped position. Without ipos it opens the first wallpaper.
 */
package com.smtech.apps.bririrex;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.bririrex.ui.MultiPagerAdapter;

/**
 * A pager of all the wallpapers, opened at the one tapped in the grid ("ipos").
 */
public class Wallpaper_Activity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        MultiPagerAdapter adapter = new MultiPagerAdapter(1);
        adapter.activity = this;
        adapter.data = getResources().obtainTypedArray(R.array.wallpapers);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter; without an adapter ViewPager ignores the move. false means there
        // is no scroll animation.
        viewPager.setCurrentItem(getIntent().getIntExtra("ipos", 0), false);
    }
}
