/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.google.android.gms.ads;

/** An ad load error. */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
