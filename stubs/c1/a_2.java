/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package c1;

import android.app.Activity;
import android.content.Context;

import com.google.ads.mediation.d_2;

import interstitial.FullScreenAd;

/** An interstitial ad. */
public class a_2 extends FullScreenAd {
    public static void a(Context context, String adUnitId, Q0.f request, b_2 callback) {
        load(context, adUnitId, request, callback);
    }

    /** Sets the content callback. */
    public void b(d_2 callback) {
        contentCallback = callback;
    }

    public void c(Activity activity) {
        show(activity);
    }
}
