/*
 * Shows a banner ad and a two-column staggered grid of wallpapers. The adapter is a
 * VideoListAdapter in mode 1, fed the wallpapers TypedArray, the context and a Random, and the
 * banner is released in onDestroy.
 */
package app.bririrex.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.smtech.apps.bririrex.R;

import java.util.Random;

public class ImageGridFragment extends Fragment
{
    public AdView adView;
    public  TypedArray images;     //array for image storage

    public ImageGridFragment()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root=inflater.inflate(R.layout.fragment_image_grid, container, false);

        adView = root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Recycler view
        RecyclerView recyclerView = root.findViewById ( R.id.recycler_view );
        // Tells the RecyclerView that adapter changes do not change its own size, so item updates
        // skip a full relayout.
        recyclerView.setHasFixedSize(true);

        // Setting the layout as Staggered layout
        RecyclerView.LayoutManager mLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // Sending reference to Adapter
        images=getResources().obtainTypedArray(R.array.wallpapers);
        // In mode 1 the loosely typed fields carry wallpaper data: itemIds holds the Context and
        // items holds the TypedArray, unlike ConnectivityListFragment, which passes string arrays
        // with mode 0.
        VideoListAdapter adapter = new VideoListAdapter(1);
        adapter.randomSource=new Random();
        adapter.itemIds =getContext();
        adapter.items=images;
        recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public final void onDestroy()
    {
        // adView stays null if onCreateView never ran, so the check avoids a NullPointerException
        // before the banner is destroyed.
        if (adView!=null) adView.destroy();
        super.onDestroy();
    }
}
