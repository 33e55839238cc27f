/*
 * Holds one player row's state: the title view, the bound video id and, once the player reports
 * ready, its YouTubePlayer, which is null until then.
 */
package app.bririrex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public YouTubePlayer player;
    public TextView titleView;
    public String videoId;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
