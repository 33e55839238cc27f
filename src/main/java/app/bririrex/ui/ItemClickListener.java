/*
 * Handles taps on list items in SangrahaListFragment. Each tap requests a new interstitial ad,
 * shows the ad the fragment already holds if there is one, and then opens Main2Activity for the
 * tapped position.
 */
package app.bririrex.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smtech.apps.bririrex.Main2Activity;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final SangrahaListFragment fragment;

    public ItemClickListener(SangrahaListFragment instance) {
        this.fragment = instance;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load completes asynchronously, so the check below sees only whatever interstitialAd
        // the fragment holds already, not the result of this request.
        InterstitialAd.load(fragment.requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new AdLoadListener(fragment, 0));

        InterstitialAd ad = fragment.interstitialAd;
        if (ad != null) {
            ad.show(fragment.requireActivity());
        } else {
            Log.d("ContentValues", "Interstitial ad is not ready yet.");
        }
        // The activity starts whether or not an ad was shown, and the tapped position travels
        // under the extra key pos2.
        Intent i = new Intent(fragment.getContext(), Main2Activity.class);
        i.putExtra("pos2", position);
        fragment.startActivity(i);
    }
}
