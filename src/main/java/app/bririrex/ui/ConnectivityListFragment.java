package app.bririrex.ui;

import a1.M_2;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smtech.apps.bririrex.R;

public class ConnectivityListFragment extends Fragment
{
    public String[] titles,subtitles;
    /**
     * These static views outlive the fragment, and each u() call overwrites them with the newest
     * inflated views.
     */
    public static ImageView imageView;
    public static TextView titleView;
    public static RecyclerView recyclerView;
    public M_2 networkReceiver = null;

    public ConnectivityListFragment()
    {
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container)
    {
        View root=inflater.inflate(2131492916, container, false);

        // These 30-slot arrays are replaced two lines below, so the resource arrays' lengths
        // decide the counts, not 30.
        titles=new String[30];
        subtitles=new String[30];
        subtitles=k().getStringArray(2130903042);    // Load the subtitles from the array resources
        titles=k().getStringArray(2130903040);       // Load the titles from the array resources
        recyclerView = root.findViewById ( 2131296342 );
        imageView=(ImageView)root.findViewById(R.id.image1);
        titleView=(TextView)root.findViewById(R.id.text2);
        networkReceiver = new M_2(3);
        // The receiver is registered on the host activity, so it has to be unregistered there too;
        // z() does that.
        F().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Setting the layout as linear layout for vertical orientation
        LinearLayoutManager layoutManager= new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);       // Setting the layout

        // Sending reference and data to Adapter
        VideoListAdapter adapter = new VideoListAdapter(0);
        adapter.items =subtitles;               // This is the array of subtitles
        adapter.itemIds =titles;                // This is the array of titles
        adapter.randomSource=T;
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public final void v()
    {
        J=true;
    }

    @Override
    public final void z()
    {
        J=true;
        // networkReceiver starts null, so nothing is unregistered if u() never ran.
        if(networkReceiver!=null) F().unregisterReceiver(networkReceiver);
    }
}
