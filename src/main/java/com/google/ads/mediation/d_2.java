package com.google.ads.mediation;

import app.bririrex.ui.AdLoadListener;
import app.bririrex.ui.SangrahaListFragment;
import app.bririrex.ui.WallpaperViewHolder;

/**
 * An interstitial's content callback: once the ad is dismissed, its owner holds it no more. tag 1
 * is for a SangrahaListFragment owner, 2 for a WallpaperViewHolder.
 */
public final class d_2 {
    public final Object listener;
    public final int tag;

    public d_2(Object listener, int tag) {
        this.listener = listener;
        this.tag = tag;
    }

    public void onAdDismissedFullScreenContent() {
        Object target = ((AdLoadListener) listener).target;
        if (tag == 1) {
            ((SangrahaListFragment) target).interstitialAd = null;
        } else {
            ((WallpaperViewHolder) target).interstitialAd = null;
        }
    }
}
