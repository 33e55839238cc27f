/* Stand-in for Google's consent SDK, which is not served here: no consent server is reached. */
package F1;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import consent.ConsentError;

/**
 * A consent information update: it fails when the device has no active network (no server can be
 * reached); otherwise it finds that no consent form is needed, so that ads may be requested.
 */
public final class V_2 implements Runnable {
    public final b_2 manager;
    public final R.d_2 onSuccess;
    public final M.g_2 onFailure;

    public V_2(b_2 manager, Activity activity, j2.e_2 params, R.d_2 onSuccess, M.g_2 onFailure, int kind) {
        this.manager = manager;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        NetworkInfo network = ((ConnectivityManager) manager.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            onFailure.onConsentInfoUpdateFailure(new ConsentError(2, "Could not reach the consent server: no network"));
            return;
        }
        S_2 info = manager.n.a_4();
        synchronized (info.c) {
            info.adsAllowed = true;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
