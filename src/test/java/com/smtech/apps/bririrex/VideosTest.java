/*
 * Robolectric tests of the video list that MainActivityTest.start and MainActivityTest.page give
 * at index 1 of MainActivity. They check that rows show their titles. They check that a row's
 * embedded YouTube player loads that row's video once its bridge reports ready, and that the cue
 * overlay shows on CUED, sends play on a tap and hides on PLAYING. They also check that losing the
 * network hides the list behind a notice until it returns. After every simulated event, idle
 * drains the main looper so that posted work has run before the assertions.
 */
package com.smtech.apps.bririrex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * JUnit makes a new instance for each test, so these initializers give every test its own
     * started activity, page and list.
     */
    final MainActivity activity = MainActivityTest.start();
    final View page = MainActivityTest.page(activity, 1).getView();
    final RecyclerView list = page.findViewById(R.id.video_recycler_view);

    /**
     * Depth-first search for the first WebView in view's subtree, view itself included, giving
     * null when there is none; for a view that is not a ViewGroup the loop condition fails at
     * once.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs every task queued on the main looper, so that handler posts, broadcasts and callbacks
     * started by a step finish before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsShowTheirTitles() {
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 1 is the second laid-out row, so it must carry the second placeholder title.
        assertEquals("Placeholder video 2", ((TextView) list.getChildAt(1).findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void aReadyPlayerLoadsItsRowsVideoAndTheCuedOverlayPlays() {
        // Tells every registered network callback by hand that the active network is available,
        // before the player is driven.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        idle();
        View row = list.getChildAt(1);
        ShadowWebView web = shadowOf(webView(row));
        // The player and its page talk through this JavaScript interface, so calling its send
        // methods acts as the page's own events would.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge");
        // Both events come first, API ready and then ready; after an idle, row 1's player must
        // have loaded the id placeholder2.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        idle();
        // The player runs its commands as loaded JavaScript URLs, so the last loaded URL holds its
        // latest call.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("loadVideo('placeholder2'"));

        View overlay = row.findViewById(R.id.listenerView);
        // CUED must show the overlay, a tap on it must send playVideo(), and PLAYING must hide it
        // again.
        bridge.sendStateChange("CUED");
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("playVideo()"));
        bridge.sendStateChange("PLAYING");
        idle();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void offlineHidesTheListBehindTheNoticeUntilTheNetworkComesBack() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network plus the CONNECTIVITY_ACTION broadcast make the page treat the
        // device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.image1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.text2).getVisibility());

        // A connected Wi-Fi NetworkInfo and a second broadcast must bring the list back and hide
        // the notice text.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.text2).getVisibility());
    }
}
