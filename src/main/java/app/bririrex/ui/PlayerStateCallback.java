package app.bririrex.ui;

import android.view.View;

import listener.PlayerListener;
import player.VideoPlayer;
import playerstate.PlayerStates;
import webplayer.WebVideoPlayer;

/**
 * Keeps the ready player on its holder and toggles an overlay view by player state.
 */
public final class PlayerStateCallback extends PlayerListener {
    public final VideoViewHolder holder;
    public final View view;

    public PlayerStateCallback(VideoViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onReady(VideoPlayer player) {
        VideoViewHolder holder = this.holder;

        // Storing the player lets later binds load videos directly.
        holder.player = player;

        String videoId = holder.videoId;
        // If the row was bound before the player was ready, its pending video is loaded now from 0
        // seconds.
        if (videoId != null) {
            ((WebVideoPlayer) player).loadVideo(videoId, 0f);
        }
    }

    @Override
    public final void onStateChange(VideoPlayer youTubePlayer, int state) {
        int capturedState = PlayerStates.ordinal(state);
        View view = this.view;
        // The view is visible only when PlayerStates.ordinal returns 6. It is gone in every other
        // state.
        if (capturedState != 6) {
            view.setVisibility(View.GONE);
        }
        else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
