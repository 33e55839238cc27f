package R;

import consent.ConsentError;

import app.bririrex.ui.AdLoadHandler;
import app.bririrex.ui.SangrahaListFragment;

/**
 * The consent update's success listener: has a consent form shown if one is required, then lets
 * AdLoadHandler initialize the ads SDK.
 */
public final class d_2 {
    public final SangrahaListFragment fragment;

    public d_2(SangrahaListFragment fragment) {
        this.fragment = fragment;
    }

    public void onConsentInfoUpdateSuccess() {
        fragment.consentInfo.b.loadAndShowConsentFormIfRequired(fragment.requireActivity(), this);
    }

    /**
     * The consent form is over; error is null when it went well.
     */
    public void onConsentFormDismissed(ConsentError error) {
        new AdLoadHandler(fragment).onConsentResult(error);
    }
}
