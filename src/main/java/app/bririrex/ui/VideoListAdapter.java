/*
 * Backs a RecyclerView in one of two modes chosen by kind: kind 0 shows titled YouTube player
 * rows, and any other kind shows wallpaper images with random heights. The three Object fields
 * hold different types per mode and must be set before the RecyclerView asks for counts or views,
 * because each method casts them without checks. In kind 0, onCreateViewHolder wires each row's
 * player to a PlayerStateCallback and a ClickHandler. onBindViewHolder then hands the video id to
 * the holder and, when one exists, to its player.
 */
package app.bririrex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smtech.apps.bririrex.R;

import java.util.Random;

import click.ClickHandler;

/**
 * For kind 0, items holds title strings, itemIds holds video id strings, and randomSource is a
 * Lifecycle. For other kinds, items is a TypedArray of drawables, itemIds a Context and randomSource a
 * Random.
 */
public final class VideoListAdapter extends RecyclerView.Adapter {
    public Object items;
    public Object itemIds;
    public Object randomSource;
    public final int kind;

    public VideoListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                // The kind 0 row count comes from the video id array, so the title array must be
                // at least as long or binding will index past its end.
                return ((String[]) itemIds).length;
            default:
                ((Context) itemIds).getResources();
                // Other kinds count the entries of the drawable TypedArray.
                return ((TypedArray) items).length();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (kind) {
            case 0:
                VideoViewHolder holder = (VideoViewHolder) viewHolder;

                holder.titleView.setText(((String[]) items)[position]);

                String videoId = ((String[]) itemIds)[position];
                // The id is kept on the holder so PlayerStateCallback can load it if the player
                // becomes ready only after binding.
                holder.videoId = videoId;

                YouTubePlayer player = holder.player;
                if (player != null) {
                    // A recycled holder already has a ready player, so the new row's video is
                    // loaded into it at once.
                    player.loadVideo(videoId, 0f);
                }
                return;
            default:
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
                // getResourceId falls back to 0 when the entry at this position is not a resource.
                wallpaperViewHolder.imageView.setImageResource(((TypedArray) items).getResourceId(position, 0));
                // Random height from 287 to 573 pixels
                wallpaperViewHolder.imageView.getLayoutParams().height = ((Random) randomSource).nextInt(287) + 287;
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player, parent, false);
                VideoViewHolder holder = new VideoViewHolder(view);
                holder.titleView = view.findViewById(R.id.text1);
                YouTubePlayerView playerView = view.findViewById(R.id.youtubePlayerView);
                ((Lifecycle) randomSource).addObserver(playerView);

                // This overlay both takes clicks through ClickHandler and is shown or hidden by
                // PlayerStateCallback as the player state changes.
                View clickView = view.findViewById(R.id.listenerView);
                clickView.setOnClickListener(new ClickHandler(holder));

                PlayerStateCallback callback = new PlayerStateCallback(holder, clickView);
                playerView.addYouTubePlayerListener(callback);
                return holder;
            default:
                // With a null parent, the inflater ignores the layout_ attributes on the item
                // layout's root view.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, null);
                return new WallpaperViewHolder(itemView);
        }
    }
}
