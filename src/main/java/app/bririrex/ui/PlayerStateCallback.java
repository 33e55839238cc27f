/*
 * Ties a YouTube player to one VideoViewHolder. When the player is ready, it is stored on the
 * holder and loads any video id already bound. Each state change then toggles an overlay view's
 * visibility.
 */
package app.bririrex.ui;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class PlayerStateCallback extends AbstractYouTubePlayerListener {
    public final VideoViewHolder holder;
    public final View view;

    public PlayerStateCallback(VideoViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onReady(YouTubePlayer player) {
        // Storing the player lets VideoListAdapter load later videos directly on rebind. If
        // binding happened before the player was ready, the id saved on the holder is loaded here
        // instead, so no bound video is lost.
        holder.player = player;

        String videoId = holder.videoId;
        if (videoId != null) {
            player.loadVideo(videoId, 0f);
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // The view is visible only while a video is cued. It is gone in every other state.
        if (state != PlayerConstants.PlayerState.VIDEO_CUED) {
            view.setVisibility(View.GONE);
        }
        else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
