package app.bririrex.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.smtech.apps.bririrex.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SangrahaListFragment extends Fragment {
    /*
     *  (1) Fetch Sangraha names from table Sangraha.
     *  (2) Show list of the available Sangraha.
     */
    /**AdMob interstitial ad, set by the load listener once it has loaded.*/
    public InterstitialAd interstitialAd;

    /**
     * One entry per row of table Sangraha, in the order the query returns them.
     */
    public ArrayList sangrahaNames;   //Sangraha names
    public ListView listView;
    public AdView adView;
    public ConsentInformation consentInfo;

    // Use an atomic boolean to initialize the Google Mobile Ads SDK only once.
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public SangrahaListFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sangraha_list, container, false);

        adView = root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*
         *  (1) Fetch Sangraha names from table Sangraha.
         *  (2) Show list of the available Sangraha.
         */
        DatabaseHelper sql=DatabaseHelper.getInstance(requireContext());
        ArrayList names=new ArrayList<>();
        SQLiteDatabase db=sql.getWritableDatabase();
        Cursor cursor=db.rawQuery("Select Sangraha_name from Sangraha", null);
        // moveToFirst is false on an empty table, so the list stays empty and row 0 is never read.
        if (cursor.moveToFirst()) {
            do {
                names.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        // All names are already copied into the list, so closing the cursor and database here
        // leaves the adapter with plain strings.
        cursor.close();
        db.close();
        sangrahaNames=names;
        listView=root.findViewById(R.id.sangrahaListView);
        TextListAdapter adapter= new TextListAdapter();
        // The adapter shares this list object rather than a copy.
        adapter.items=sangrahaNames;
        adapter.context=getContext();
        listView.setAdapter(adapter);

        ItemClickListener itemClickListener = new ItemClickListener(this);
        listView.setOnItemClickListener(itemClickListener);

        if (isAdded()) {

            // Request a consent information update only while attached to an activity.
            if (getActivity() != null && isAdded()) {
                ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

                // Create a ConsentInformation instance.
                consentInfo = UserMessagingPlatform.getConsentInformation(requireContext());

                FragmentActivity activity = requireActivity();
                ConsentUpdateListener onSuccess = new ConsentUpdateListener(this);
                ConsentFailureListener onFailure = new ConsentFailureListener();
                consentInfo.requestConsentInfoUpdate(activity, params, onSuccess, onFailure);

                // Initialize the Google Mobile Ads SDK once, when it is allowed to request ads.
                if (consentInfo.canRequestAds() && !adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(requireContext(), new AdsInitListener());
                }
            }
        }

        return root;
    }

    @Override
    public final void onDestroy() {
        // adView is null if the view was never inflated, so the call is skipped.
        if (adView!=null) adView.destroy();
        super.onDestroy();
    }
}
