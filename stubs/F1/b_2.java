/* Stand-in for Google's consent SDK, which is not served here: no consent server is reached. */
package F1;

import android.app.Activity;
import android.content.Context;

/** The consent manager: n holds its M_2, j its executor. */
public final class b_2 {
    public final Context context;
    public final M_2 n;
    public final y_2 j = new y_2();

    b_2(Context context) {
        this.context = context;
        this.n = new M_2(this);
    }

    public static b_2 b(Context context) {
        return new b_2(context.getApplicationContext());
    }

    /** Shows a consent form if one is required; no update here requires one, so it is over at once. */
    public void loadAndShowConsentFormIfRequired(Activity activity, R.d_2 listener) {
        listener.onConsentFormDismissed(null);
    }
}
