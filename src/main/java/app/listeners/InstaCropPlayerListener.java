package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.zallelin.design.InstaCropActivity;

/**
 * Class for player updates
 * */
public final class InstaCropPlayerListener implements Player.EventListener {
    public final InstaCropActivity activity;

    public InstaCropPlayerListener(InstaCropActivity instaCropActivity) {
        activity = instaCropActivity;

    }

    /**
     * Only state codes 1 to 4 change the progress bar and any other value leaves it as it is. The
     * boolean z is never read.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        if (i == 1 || i == 3) {
            // Player is idle (1) or ready (3), hide the progress bar
            activity.getBinding().progressBarExoplayer.setVisibility(View.GONE);
        } else if (i == 2) {
            // Player is buffering, show the progress bar
            activity.getBinding().progressBarExoplayer.setVisibility(View.VISIBLE);
        } else if (i == 4) {
            // Player has ended, hide the progress bar and set back playback to 0 position.
            activity.getBinding().progressBarExoplayer.setVisibility(View.GONE);
            // The position is zeroed before setPlayback(true) is called, so that call sees 0 and
            // not the position where playback ended.
            activity.playbackPosition = 0L;
            activity.setPlayback(true);
        }
    }
}
