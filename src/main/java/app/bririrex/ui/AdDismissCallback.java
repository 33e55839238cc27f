/*
 * Drops the interstitial reference on whichever owner the given listener targets. The tag decides
 * which owner type the target is cast to.
 */
package app.bririrex.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial's content callback: once the ad is dismissed, its owner holds it no more. tag 1
 * is for a SangrahaListFragment owner, 2 for a WallpaperViewHolder.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final AdLoadListener listener;
    public final int tag;

    public AdDismissCallback(AdLoadListener listener, int tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The owner is read from the listener when the ad is dismissed, not when this callback is
        // built.
        Object target = listener.target;
        // Any tag other than 1 takes the WallpaperViewHolder branch.
        if (tag == 1) {
            ((SangrahaListFragment) target).interstitialAd = null;
        } else {
            ((WallpaperViewHolder) target).interstitialAd = null;
        }
    }
}
