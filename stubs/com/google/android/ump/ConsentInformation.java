/* Stand-in for Google's consent SDK (User Messaging Platform), which is not served here: no consent server is reached. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent information. An update, run on the main thread, fails when the device has no active
 * network (no server can be reached); otherwise it finds that no consent form is needed, so that ads
 * may be requested.
 */
public final class ConsentInformation {
    private final Context context;
    private boolean adsAllowed;

    ConsentInformation(Context context) {
        this.context = context;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // Any connected network counts as success with no form needed, where the real SDK asks
            // a server.
            if (network == null || !network.isConnected()) {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "Could not reach the consent server: no network"));
                return;
            }
            adsAllowed = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    /**
     * False until this instance's update succeeds, where the real SDK reads a stored status.
     */
    public boolean canRequestAds() {
        return adsAllowed;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
