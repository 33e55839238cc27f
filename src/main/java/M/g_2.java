package M;

import android.util.Log;

import consent.ConsentError;

/**
 * The consent update's failure listener: logs the error as AdLoadHandler does.
 */
public final class g_2 {
    /**
     * kind is the caller's tag (8); nothing reads it.
     */
    public g_2(int kind) {
    }

    public void onConsentInfoUpdateFailure(ConsentError error) {
        Log.w("ContentValues", error.errorCode + ": " + error.message);
    }
}
