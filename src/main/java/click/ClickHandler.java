/*
 * Looks up the holder's player on each click, not when the listener is built. Once the player is
 * ready, a later tap starts playback.
 */
package click;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import app.bririrex.ui.VideoViewHolder;

/**
 * The overlay's click listener: plays the row's video once its player is ready.
 */
public final class ClickHandler implements View.OnClickListener {
    public final VideoViewHolder holder;

    public ClickHandler(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        YouTubePlayer player = holder.player;
        // The player is null until PlayerStateCallback.onReady, and a tap does nothing till then.
        if (player != null) {
            // play is called on every tap once the player exists, with no check of its current
            // state.
            player.play();
        }
    }
}
