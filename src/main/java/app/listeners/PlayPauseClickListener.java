package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zallelin.design.PlayMyVideoActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayMyVideoActivity activity;

    @Override
    public final void onClick(View view) {
        PlayMyVideoActivity activity = this.activity;
        // Clicks do nothing until isPlaying is set. After that, each click passes the negation of
        // player.getPlayWhenReady() to setPlaybackState.
        if (activity.isPlaying) {
            SimpleExoPlayer player = activity.player;
            activity.setPlaybackState(!player.getPlayWhenReady());
        }
    }

    public PlayPauseClickListener(PlayMyVideoActivity playMyVideoActivity) {
        activity = playMyVideoActivity;
    }
}
