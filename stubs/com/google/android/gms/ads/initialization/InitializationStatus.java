/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.google.android.gms.ads.initialization;

/** The outcome of initialization. */
public interface InitializationStatus {
}
