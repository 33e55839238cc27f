package a1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.bririrex.ui.ConnectivityListFragment;

/**
 * Receives CONNECTIVITY_ACTION: shows the video list while the device is connected, the offline
 * picture and message while it is not.
 */
public final class M_2 extends BroadcastReceiver {
    /**
     * kind is the caller's tag (3); nothing reads it.
     */
    public M_2(int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        ConnectivityListFragment.recyclerView.setVisibility(connected ? View.VISIBLE : View.GONE);
        ConnectivityListFragment.imageView.setVisibility(connected ? View.GONE : View.VISIBLE);
        ConnectivityListFragment.titleView.setVisibility(connected ? View.GONE : View.VISIBLE);
    }
}
