package app.bririrex.ui;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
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
     * These static views outlive the fragment, and each onCreateView() call overwrites them with the newest
     * inflated views.
     */
    public static ImageView imageView;
    public static TextView titleView;
    public static RecyclerView recyclerView;
    public NetworkReceiver networkReceiver = null;

    public ConnectivityListFragment()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root=inflater.inflate(2131492916, container, false);

        // These 30-slot arrays are replaced two lines below, so the resource arrays' lengths
        // decide the counts, not 30.
        titles=new String[30];
        subtitles=new String[30];
        subtitles=getResources().getStringArray(2130903042);    // Load the subtitles from the array resources
        titles=getResources().getStringArray(2130903040);       // Load the titles from the array resources
        recyclerView = root.findViewById ( 2131296342 );
        imageView=(ImageView)root.findViewById(R.id.image1);
        titleView=(TextView)root.findViewById(R.id.text2);
        networkReceiver = new NetworkReceiver();
        // The receiver is registered on the host activity, so it has to be unregistered there too;
        // onDestroyView() does that.
        requireActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Setting the layout as linear layout for vertical orientation
        LinearLayoutManager layoutManager= new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);       // Setting the layout

        // Sending reference and data to Adapter
        VideoListAdapter adapter = new VideoListAdapter(0);
        adapter.items =subtitles;               // This is the array of subtitles
        adapter.itemIds =titles;                // This is the array of titles
        adapter.randomSource=getLifecycle();
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // networkReceiver starts null, so nothing is unregistered if onCreateView() never ran.
        if(networkReceiver!=null) requireActivity().unregisterReceiver(networkReceiver);
    }
}
