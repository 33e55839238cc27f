package app.bririrex.ui;

import android.util.Log;

import initialization.InitListener;

/**
 * Only logs when ads SDK initialization completes.
 */
public final class AdsInitListener implements InitListener {
    @Override
    public final void onInitialized() {
        Log.d("ContentValues", "Mobile Ads SDK initialized successfully.");
    }
}
