/* Stand-in for Google's consent SDK (User Messaging Platform), which is not served here: no consent server is reached. */
package com.google.android.ump;

/** A consent form. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form went well. */
        void onConsentFormDismissed(FormError formError);
    }
}
