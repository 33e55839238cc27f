/*
 * Receives the result of an interstitial ad load and writes it into the object that asked for it.
 * The type value picks that object: 0 means a SangrahaListFragment, and any other value means a
 * WallpaperViewHolder.
 */
package app.bririrex.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadListener extends InterstitialAdLoadCallback
{
    /**
     * Both callbacks cast target according to this value, so target must match type or a
     * ClassCastException follows.
     */
    public final int type;
    public final Object target;

    public AdLoadListener(Object target, int type)
    {
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        // On failure the target's interstitialAd is set back to null, so code that checks it for
        // null shows no ad.
        if (type==0)
        {
            String error=adError.getMessage();
            Log.e( "ContentValues","Failed to load interstitial ad: "+error);
            ((SangrahaListFragment)target).interstitialAd = null;
        }
        else
        {
            Log.i("TAG",adError.getMessage());
            ((WallpaperViewHolder)target).interstitialAd = null;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad)
    {
        if (type==0)
        {
            ((SangrahaListFragment)target).interstitialAd = ad;
            Log.i("ContentValues","Interstitial ad loaded successfully.");
            // The dismiss callback gets this listener and code 1 on the fragment path, while the
            // holder path passes 2.
            ad.setFullScreenContentCallback(new AdDismissCallback(this, 1));
        }
        else
        {
            ((WallpaperViewHolder)target).interstitialAd = ad;
            Log.i("TAG", "onAdLoaded");
            ad.setFullScreenContentCallback(new AdDismissCallback(this, 2));
        }
    }
}
