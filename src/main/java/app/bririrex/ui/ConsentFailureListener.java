/*
 * Writes the consent error to the warning log as "<code>: <message>", under the tag ContentValues.
 */
package app.bririrex.ui;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The consent update's failure listener: logs the error as AdLoadHandler does.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Gives lines such as "2: Could not reach the consent server: no network", the exact text
        // AdsTest counts.
        Log.w("ContentValues", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
