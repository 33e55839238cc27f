/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.google.android.gms.ads;

/** An ad request, made by its Builder. */
public class AdRequest {
    AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
