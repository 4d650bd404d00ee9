package app.listeners;

import android.view.View;

import com.zallelin.design.PlayMyVideoActivity;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlayMyVideoActivity activity;

    @Override
    public final void onClick(View view) {
        PlayMyVideoActivity activity = this.activity;
        int unused = PlayMyVideoActivity.NO_FLAG;
        // Clicks do nothing until isPlaying is set. After that, each click passes the negation of
        // player.n0() to setPlaybackState.
        if (activity.isPlaying) {
            c.h.b.c.d2 player = activity.player;
            activity.setPlaybackState(!player.n0());
        }
    }

    public PlayPauseClickListener(PlayMyVideoActivity playMyVideoActivity) {
        activity = playMyVideoActivity;
    }
}
