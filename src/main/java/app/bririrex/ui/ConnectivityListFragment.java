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
    public String[] videoIds,videoTitles;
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
        View root=inflater.inflate(R.layout.fragment_connectivity_list, container, false);

        // These 30-slot arrays are replaced two lines below, so the resource arrays' lengths
        // decide the counts, not 30.
        videoIds=new String[30];
        videoTitles=new String[30];
        videoTitles=getResources().getStringArray(R.array.video_titles);    // Load the video titles from the array resources
        videoIds=getResources().getStringArray(R.array.video_ids);       // Load the video ids from the array resources
        recyclerView = root.findViewById ( R.id.video_recycler_view );
        imageView=root.findViewById(R.id.image1);
        titleView=root.findViewById(R.id.text2);
        networkReceiver = new NetworkReceiver();
        // The receiver is registered on the host activity, so it has to be unregistered there too;
        // onDestroyView() does that.
        requireActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Setting the layout as linear layout for vertical orientation
        LinearLayoutManager layoutManager= new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);       // Setting the layout

        // Sending reference and data to Adapter
        VideoListAdapter adapter = new VideoListAdapter(0);
        adapter.items =videoTitles;               // This is the array of video titles
        adapter.itemIds =videoIds;                // This is the array of video ids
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
