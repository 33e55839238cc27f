/*
 * Completion callback for Mobile Ads SDK initialization that ignores the status;
 * WallpaperViewHolder passes it to MobileAds.initialize.
 */
package app.bririrex.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener

{
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus)
    {
        // Initialization complete
    }
}
