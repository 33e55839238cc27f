/*
 * Robolectric tests of the wallpaper grid at page index 2 of MainActivity and of
 * Wallpaper_Activity, the viewer it starts. The grid's adapter must bind the six drawables in
 * order, each with a bounded height, and a tap must start the viewer with the tapped position as
 * the ipos extra. The viewer must hold one page per wallpaper and open at ipos.
 */
package com.smtech.apps.bririrex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bririrex.ui.WallpaperViewHolder;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    /**
     * The expected drawables in adapter order; the grid and the viewer must both hold exactly this
     * many items.
     */
    static final int[] WALLPAPERS = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3,
            R.drawable.wallpaper4, R.drawable.wallpaper5, R.drawable.wallpaper6};

    @Test
    public void theGridBindsEachWallpaperAndATapOpensTheViewerThere() {
        MainActivity activity = MainActivityTest.start();
        RecyclerView grid = MainActivityTest.page(activity, 2).getView().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertEquals(WALLPAPERS.length, adapter.getItemCount());
        for (int i = 0; i < WALLPAPERS.length; i++) {
            // Holders are created and bound by hand, so every position is checked, whether or not
            // the grid has laid it out.
            WallpaperViewHolder holder = (WallpaperViewHolder) adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(WALLPAPERS[i], shadowOf(holder.imageView.getDrawable()).getCreatedFromResId());
            int height = holder.imageView.getLayoutParams().height;
            // The bound height may differ from item to item, but it must be at least 287 and below
            // 574.
            assertTrue("height " + height, height >= 287 && height < 574);
        }

        // Position 1 must already be laid out, or findViewHolderForAdapterPosition returns null.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wallpaper_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("ipos", -1));
    }

    @Test
    public void theViewerHoldsAPagePerWallpaperAndOpensAtIpos() {
        // An ipos of 4 should select the fifth page, which shows wallpaper5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpaper_Activity.class).putExtra("ipos", 4);
        Wallpaper_Activity activity = Robolectric.buildActivity(Wallpaper_Activity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(WALLPAPERS.length, pager.getAdapter().getCount());
        assertEquals(4, pager.getCurrentItem());
        boolean shown = false;
        // ViewPager keeps only the pages near the current one as children, in no fixed order, so
        // the loop looks for wallpaper5 among them.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.mane);
            shown |= shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.wallpaper5;
        }
        assertTrue(shown);
    }
}
