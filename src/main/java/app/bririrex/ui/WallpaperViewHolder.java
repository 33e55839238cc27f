/*
 * Holds one wallpaper grid cell and, on click, opens Wallpaper_Activity with the clicked position
 * as the ipos extra. Each holder initializes the ads SDK and starts an interstitial load when it
 * is created. AdLoadListener with type 1 then stores the loaded ad in interstitialAd, or clears it
 * on failure.
 */
package app.bririrex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smtech.apps.bririrex.R;
import com.smtech.apps.bririrex.Wallpaper_Activity;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public final ImageView imageView;
    public final Context context;
    public InterstitialAd interstitialAd;

    public WallpaperViewHolder(View view)
    {
        super ( view );
        // Loading the resources
        context=view.getContext();
        // The holder is the click listener for its whole item view.
        view.setOnClickListener(this);
        imageView=view.findViewById(R.id.imageView);

        MobileAds.initialize(context,new EmptyInitListener());
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an ad.
        InterstitialAd.load(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",adRequest,
                new AdLoadListener(this, 1));

    }

    @Override
    public void onClick(View v)
    {
        // Runs when getAdapterPosition() is a multiple of 5, for example 0, 5 or 10.
        if(getAdapterPosition() % 5 == 0)
        {
            // A new load starts before the null check, so any ad shown comes from an earlier load,
            // and this load fills interstitialAd later.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load an ad.
            InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    new AdLoadListener(this, 1));

            if (interstitialAd != null)
            {
                // The cast requires the item view's context to be an Activity.
                interstitialAd.show((Activity) context);
            } else {
                Log.d("TAG", "The ad failed to show.");
            }
        }
        Intent intent= new Intent (context, Wallpaper_Activity.class);
        // getAdapterPosition() returns RecyclerView.NO_POSITION, which is -1, while the item's
        // position is unknown, and that value would then be sent as ipos.
        intent.putExtra ( "ipos",getAdapterPosition() );
        context.startActivity(intent);
    }


}
