/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The banner view that layouts inflate. */
public final class AdView extends Q0.i_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
