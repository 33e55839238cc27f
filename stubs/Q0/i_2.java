/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package Q0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner view: a loaded banner is a plain grey area. */
public class i_2 extends View {
    public f request;

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void b(f request) {
        this.request = request;
        setBackgroundColor(0xFFE0E0E0);
    }

    /** Destroys the banner. */
    public void a() {
        request = null;
        setBackground(null);
    }
}
