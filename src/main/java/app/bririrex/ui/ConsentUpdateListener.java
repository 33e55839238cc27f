/*
 * A single object serves as both consent listeners. After a successful update it asks the consent
 * SDK to show the form if one is required and registers itself for the dismissal. The dismissal
 * result is then passed to a new AdLoadHandler.
 */
package app.bririrex.ui;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent update's success listener: has a consent form shown if one is required, then lets
 * AdLoadHandler initialize the ads SDK.
 */
public final class ConsentUpdateListener
        implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final SangrahaListFragment fragment;

    public ConsentUpdateListener(SangrahaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // requireActivity throws if the fragment is no longer attached when the update succeeds.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(fragment.requireActivity(), this);
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // formError is null when there was no error. AdsTest calls onConsentResult(null) directly
        // for that case.
        new AdLoadHandler(fragment).onConsentResult(formError);
    }
}
