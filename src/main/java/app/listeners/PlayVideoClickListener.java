package app.listeners;

import android.util.Log;
import android.view.View;

import app.databinding.MediaPlayerBaseBinding;
import c.h.b.c.d2;
import com.zallelin.design.PlayVideoActivitys;

import l.l.b.d_2;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public PlayVideoClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys playVideoActivitys = this.activity;
        d_2.e(playVideoActivitys, "this$0");
        // Clicks are ignored until the activity is resumed and exoPlayer exists.
        if (playVideoActivitys.isResumed && playVideoActivitys.exoPlayer != null) {
            Log.e("isPlayerReady", "Inner");
            d2 player = playVideoActivitys.exoPlayer;
            d_2.c(player);
            // State 4 means playback has ended
            if (player.i0() == 4) {
                Log.e("isPlayerReady", "STATE_ENDED");
                MediaPlayerBaseBinding binding = playVideoActivitys.binding;
                if (binding != null) {
                    binding.closeImage.setVisibility(View.GONE);
                    // On end, playbackPosition is zeroed first, then playback is re-enabled.
                    playVideoActivitys.playbackPosition = 0;
                    playVideoActivitys.setPlaybackEnabled(true);
                } else {
                    d_2.l("mBinding");
                    throw null;
                }
            } else {
                Log.e("isPlayerReady", "ElsePart");
                d2 player2 = playVideoActivitys.exoPlayer;
                d_2.c(player2);
                // When n0() is true, playback is disabled and closeImage shown; this branch
                // returns early, so isInitialLoad stays false.
                if (player2.n0()) {
                    Log.e("isPlayerReady", "playWhenReadyElse2");
                    playVideoActivitys.setPlaybackEnabled(false);
                    MediaPlayerBaseBinding binding2 = playVideoActivitys.binding;
                    if (binding2 != null) {
                        binding2.closeImage.setVisibility(View.VISIBLE);
                        playVideoActivitys.isInitialLoad = false;
                        return;
                    }
                    d_2.l("mBinding");
                    throw null;
                }
                Log.e("isPlayerReady", "playWhenReadyElse");
                playVideoActivitys.setPlaybackEnabled(true);
                MediaPlayerBaseBinding binding3 = playVideoActivitys.binding;
                if (binding3 != null) {
                    binding3.closeImage.setVisibility(View.GONE);
                } else {
                    d_2.l("mBinding");
                    throw null;
                }
            }
            // Reached only from the ended and n0()-false branches; both hide closeImage and leave
            // isInitialLoad true.
            playVideoActivitys.isInitialLoad = true;
        }
    }
}
