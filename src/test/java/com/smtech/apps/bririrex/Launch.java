/*
 * Goes through the pages one at a time: it selects each page, idles the main looper so its
 * fragment is created and laid out, then prints that fragment's views depth first. Each level is
 * indented two more spaces, and any view that is not visible is left out together with everything
 * under it.
 */
package com.smtech.apps.bririrex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: `mvn -q test -Dtest=Launch` builds MainActivity
 * with the shipped resources and database and prints each page's visible views with their texts.
 * Surefire's default patterns skip this class in the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // setup takes the activity through create, start, resume and visible, so the pager and its
        // adapter exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            // Runs the work the page change posted, so the fragment for this page exists before it
            // is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== page " + (page + 1) + ": " + pager.getAdapter().getPageTitle(page));
            // The fragment is found by the same switcher tag MainActivityTest uses, made from the
            // pager id and the page number.
            print(activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + pager.getId() + ":" + page).getView(), "  ");
        }
    }

    static void print(View view, String indent) {
        // Nothing below a hidden view is printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id (values of 0 or less) print no #name. Others print their resource
        // entry name, such as #pager.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // A YouTubePlayerView is printed, but its children are not walked.
        if (view instanceof ViewGroup && !(view instanceof YouTubePlayerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
