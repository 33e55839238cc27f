/* Stand-in for Google's consent SDK (User Messaging Platform), which is not served here: no consent server is reached. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        // A new instance on each call, so its canRequestAds starts false.
        return new ConsentInformation(context.getApplicationContext());
    }

    /** Shows a consent form if one is required; no update here requires one, so it is over at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
