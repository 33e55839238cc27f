/*
 * Receives the Mobile Ads SDK initialization callback and only logs a debug message, without
 * inspecting the reported status.
 */
package app.bririrex.ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("ContentValues", "Mobile Ads SDK initialized successfully.");
    }
}
