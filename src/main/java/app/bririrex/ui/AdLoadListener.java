package app.bririrex.ui;

import android.util.Log;

/**
 * One listener serves two owners: type 0 expects target to be a SangrahaListFragment, any other
 * type a WallpaperViewHolder. A mismatch fails with ClassCastException.
 */
public final class AdLoadListener extends c1.b_2
{
    public final int type;
    public final Object target;

    public AdLoadListener(Object target, int type)
    {
        this.type=type;
        this.target=target;
    }

    /**
     * Clears the owner's interstitialAd, so after a failed load the owner holds no ad to show.
     */
    @Override
    public final void b(Q0.j_2 adError)
    {
        if (type==0)
        {
            String error=(String)adError.c;
            Log.e( "ContentValues","Failed to load interstitial ad: "+error);
            ((SangrahaListFragment)target).interstitialAd = null;
        }
        else
        {
            Log.i("TAG",(String)adError.c);
            ((WallpaperViewHolder)target).interstitialAd = null;
        }
    }

    /**
     * Stores the loaded ad on the owner before attaching a callback. The callback gets tag 1 for
     * the fragment and 2 for the holder.
     */
    @Override
    public final void d(Object adp)
    {
        if (type==0)
        {
            c1.a_2 ad=(c1.a_2)adp;
            ((SangrahaListFragment)target).interstitialAd = ad;
            Log.i("ContentValues","Interstitial ad loaded successfully.");
            ad.b(new com.google.ads.mediation.d_2(this, 1));
        }
        else
        {
            c1.a_2 ad=(c1.a_2)adp;
            ((WallpaperViewHolder)target).interstitialAd = ad;
            Log.i("TAG", "onAdLoaded");
            ad.b(new com.google.ads.mediation.d_2(this, 2));
        }
    }
}
