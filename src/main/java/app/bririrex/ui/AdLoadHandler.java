/*
 * Handles the result of a consent request for a SangrahaListFragment. If a form error came back,
 * it logs it; otherwise it starts the Mobile Ads SDK once consent allows ad requests.
 */
package app.bririrex.ui;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;

public final class AdLoadHandler {
    public final SangrahaListFragment fragment;

    public AdLoadHandler(SangrahaListFragment instance) {
        this.fragment = instance;
    }

    public final void onConsentResult(FormError error) {
        if (error != null) {
            Log.w("ContentValues", error.getErrorCode() + ": " + error.getMessage());
        } else {
            // canRequestAds is checked first, so the flag is set only when ads may be requested.
            // The atomic getAndSet then lets a single callback run initialize, and every later
            // call sees true and skips it.
            if (fragment.consentInfo.canRequestAds() && !fragment.adsInitialized.getAndSet(true)) {
                MobileAds.initialize(fragment.requireContext(), new AdsInitListener());
                return;
            }
        }
    }
}
