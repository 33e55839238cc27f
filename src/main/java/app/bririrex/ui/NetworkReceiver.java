/*
 * On each connectivity broadcast it looks up the active network and flips three static views on
 * ConnectivityListFragment. Either the list is shown, or the picture and message are.
 */
package app.bririrex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

/**
 * Receives CONNECTIVITY_ACTION: shows the video list while the device is connected, the offline
 * picture and message while it is not.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A null active network counts as offline, like a network that is present but not
        // connected.
        boolean connected = network != null && network.isConnected();
        // The static views must already be set when a broadcast arrives, since they are
        // dereferenced without a check.
        ConnectivityListFragment.recyclerView.setVisibility(connected ? View.VISIBLE : View.GONE);
        ConnectivityListFragment.imageView.setVisibility(connected ? View.GONE : View.VISIBLE);
        ConnectivityListFragment.titleView.setVisibility(connected ? View.GONE : View.VISIBLE);
    }
}
