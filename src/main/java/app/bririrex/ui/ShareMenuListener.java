/*
 * Shares the text of the page currently shown in Main2Activity's pager as plain text through the
 * system chooser.
 */
package app.bririrex.ui;

import android.content.Intent;
import android.view.MenuItem;

import com.smtech.apps.bririrex.Main2Activity;

public final class ShareMenuListener implements MenuItem.OnMenuItemClickListener
{
    public final Main2Activity activity;

    public ShareMenuListener(Main2Activity activity)
    {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        Intent share=new Intent ( Intent.ACTION_SEND );
        share.setType ( "text/plain" );
        // The pager's current index selects the entry in activity.texts, so texts must hold one
        // String per page, in pager order.
        share.putExtra ( Intent.EXTRA_TEXT, (String) activity.texts.get ( activity.viewPager.getCurrentItem () ) );       // Set data for item to share
        activity.startActivity(Intent.createChooser(share, "Share via"));
        // Returning true marks the click as handled.
        return true;
    }
}
