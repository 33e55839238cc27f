/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.google.android.gms.ads;

import android.content.Context;

import initialization.InitListener;

public final class MobileAds {
    /** Initializes the SDK: the listener hears at once that initialization is complete. */
    public static void a(Context context, InitListener listener) {
        listener.onInitialized();
    }

    public static void a(Context context, V0.b_2 listener) {
        listener.a();
    }
}
