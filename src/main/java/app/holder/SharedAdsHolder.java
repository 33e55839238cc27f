/*
 * Lazily creates one process-wide AdManager and returns it on every call. Calls lock on the
 * singleton, so concurrent first calls build only one manager.
 */
package app.holder;

import app.ads.AdManager;

import android.content.Context;

public final class SharedAdsHolder {
    public static final SharedAdsHolder instance = new SharedAdsHolder();
    public AdManager adManager = null;

    public static AdManager getAdManager(Context context) {
        synchronized (instance) {
            if (instance.adManager == null) {
                // The application context is used when available, so the long-lived shared manager
                // is not handed a short-lived context.
                Context appContext = context.getApplicationContext() != null
                                     ? context.getApplicationContext()
                                     : context;
                instance.adManager = new AdManager(appContext, false);
            }
            return instance.adManager;
        }
    }
}
