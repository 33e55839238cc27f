/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad service is reached. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner view that layouts inflate: a loaded banner is a plain grey area. */
public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only paints the view grey, where the real AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFFE0E0E0);
    }

    public void destroy() {
        setBackground(null);
    }
}
