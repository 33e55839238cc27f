/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.d_2;

import adrequest.LoadRequest;

/** A full-screen ad: a load answers on the main thread with a loaded ad; showing makes no screen. */
public class FullScreenAd {
    public d_2 contentCallback;

    public static void load(Context context, String adUnitId, LoadRequest request, c1.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new c1.a_2()));
    }

    /** Shows the ad, which the user dismisses at once. */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
