package app.bririrex.ui;

import android.view.View;
import android.widget.TextView;

import player.VideoPlayer;
import recycler.ItemHolder;

/**
 * List row holding a title view, the bound video id and the player.
 */
public final class VideoViewHolder extends ItemHolder {
    /**
     * Stays null until PlayerStateCallback.onReady sets it.
     */
    public VideoPlayer player;
    public TextView titleView;
    public String videoId;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
