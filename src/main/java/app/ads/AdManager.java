/*
 * Holds the one Context it was built with, in a public final field that callers read back. It has
 * no other state.
 */
package app.ads;

import android.content.Context;

/**
 * The app's ads manager, one per process, handed out by SharedAdsHolder.
 */
public final class AdManager {
    public final Context context;

    /**
     * SharedAdsHolder passes the application context and false; nothing reads the flag.
     */
    public AdManager(Context context, boolean flag) {
        this.context = context;
    }
}
