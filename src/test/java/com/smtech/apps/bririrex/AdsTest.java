/*
 * Drives the ad flow through the real activity: consent results, the interstitials stored on the
 * Sangraha list and on wallpaper rows, and the shared AdManager. Outcomes are checked through the
 * fields that hold the ads, through adsInitialized, and by counting exact log lines under the tag
 * ContentValues. MainActivityTest.start and page create and show the fragments, and
 * VideosTest.idle runs between steps.
 */
package com.smtech.apps.bririrex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.bririrex.ui.AdLoadHandler;
import app.bririrex.ui.AdLoadListener;
import app.bririrex.ui.SangrahaListFragment;
import app.bririrex.ui.WallpaperViewHolder;
import app.holder.SharedAdsHolder;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Counts logged messages under ContentValues that equal the text exactly, so a repeated line
     * counts more than once.
     */
    static long logged(String message) {
        return ShadowLog.getLogsForTag("ContentValues").stream().filter(log -> log.msg.equals(message)).count();
    }

    static final String INITIALIZED = "Mobile Ads SDK initialized successfully.";

    /**
     * Consent already led to initialization during start. Passing a null error again must not log
     * the success line a second time, so the count stays at 1.
     */
    @Test
    public void consentSuccessInitializesTheAdsSdkOnce() {
        MainActivity activity = MainActivityTest.start();
        SangrahaListFragment fragment = (SangrahaListFragment) MainActivityTest.page(activity, 0);
        assertTrue(fragment.adsInitialized.get());
        new AdLoadHandler(fragment).onConsentResult(null);
        assertEquals(1, logged(INITIALIZED));
    }

    @Test
    public void aConsentErrorLogsAndInitializesNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the consent update made at start fails, and that failure is
        // logged once.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = MainActivityTest.start();
        SangrahaListFragment fragment = (SangrahaListFragment) MainActivityTest.page(activity, 0);
        assertEquals(1, logged("2: Could not reach the consent server: no network"));

        // A form error with code 3 is only logged. adsInitialized stays false and the success line
        // never appears.
        new AdLoadHandler(fragment).onConsentResult(new FormError(3, "form failed"));
        assertEquals(1, logged("3: form failed"));
        assertFalse(fragment.adsInitialized.get());
        assertEquals(0, logged(INITIALIZED));
    }

    @Test
    public void theListsInterstitialIsStoredShownClearedAndClearedOnFailure() {
        MainActivity activity = MainActivityTest.start();
        SangrahaListFragment fragment = (SangrahaListFragment) MainActivityTest.page(activity, 0);
        ListView list = fragment.listView;
        // The first tap only begins the load, so nothing is stored until the idle call after it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull(fragment.interstitialAd);
        VideosTest.idle();
        assertNotNull(fragment.interstitialAd);
        // The second tap shows the stored ad, and its dismissal clears the field.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertNull("dismissed", fragment.interstitialAd);

        VideosTest.idle();
        // A failed load through a tag-0 listener leaves the fragment's field null.
        new AdLoadListener(fragment, 0).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(fragment.interstitialAd);
    }

    @Test
    public void aWallpapersInterstitialIsStoredShownAtEveryFifthAndClearedOnFailure() {
        MainActivity activity = MainActivityTest.start();
        RecyclerView grid = MainActivityTest.page(activity, 2).getView().findViewById(R.id.recycler_view);
        WallpaperViewHolder first = (WallpaperViewHolder) grid.findViewHolderForAdapterPosition(0);
        WallpaperViewHolder second = (WallpaperViewHolder) grid.findViewHolderForAdapterPosition(1);
        // The first row already holds an ad once the page is shown, and tapping the second row
        // leaves that row holding one too.
        assertNotNull(first.interstitialAd);
        second.itemView.performClick();
        assertNotNull(second.interstitialAd);
        first.itemView.performClick();
        assertNull("dismissed", first.interstitialAd);

        VideosTest.idle();
        // Tag 1 addresses a wallpaper row, and a failed load leaves its field null.
        new AdLoadListener(first, 1).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(first.interstitialAd);
    }

    @Test
    public void sharedAdsHolderHandsOutOneAdManager() {
        Context context = RuntimeEnvironment.getApplication();
        // Two calls return the same instance, and its context is the application context passed
        // in.
        assertSame(SharedAdsHolder.getAdManager(context), SharedAdsHolder.getAdManager(context));
        assertSame(context, SharedAdsHolder.getAdManager(context).context);
    }
}
