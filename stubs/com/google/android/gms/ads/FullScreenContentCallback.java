/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.google.android.gms.ads;

/** Hears what becomes of a full-screen ad once shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
