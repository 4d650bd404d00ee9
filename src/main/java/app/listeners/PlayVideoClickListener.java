/*
 * Click handler for PlayVideoActivitys that toggles playback from the player's current state.
 * Nothing happens unless the activity is resumed and has an ExoPlayer. An ended player gets
 * playbackPosition 0 and playback re-enabled; a player with playWhenReady set is disabled and
 * closeImage shown; otherwise playback is enabled and closeImage hidden. isInitialLoad records
 * which branch ran, and a null binding throws Kotlin's uninitialized-property exception.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.databinding.MediaPlayerBaseBinding;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public PlayVideoClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys playVideoActivitys = this.activity;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        // Both conditions are checked together, so a non-resumed activity or a null player makes
        // the click do nothing, not even log.
        if (playVideoActivitys.isResumed && playVideoActivitys.exoPlayer != null) {
            Log.e("isPlayerReady", "Inner");
            SimpleExoPlayer player = playVideoActivitys.exoPlayer;
            Intrinsics.checkNotNull(player);
            // State 4 means playback has ended
            if (player.getPlaybackState() == 4) {
                Log.e("isPlayerReady", "STATE_ENDED");
                MediaPlayerBaseBinding binding = playVideoActivitys.binding;
                if (binding != null) {
                    binding.closeImage.setVisibility(View.GONE);
                    // Reset to 0 before re-enabling, so the stored position is already the start
                    // when setPlaybackEnabled(true) runs.
                    playVideoActivitys.playbackPosition = 0;
                    playVideoActivitys.setPlaybackEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Log.e("isPlayerReady", "ElsePart");
                SimpleExoPlayer player2 = playVideoActivitys.exoPlayer;
                Intrinsics.checkNotNull(player2);
                // When getPlayWhenReady() is true, playback is disabled and closeImage shown; this branch
                // returns early, so isInitialLoad stays false.
                if (player2.getPlayWhenReady()) {
                    Log.e("isPlayerReady", "playWhenReadyElse2");
                    // Disabling comes before closeImage is shown; if binding is null the player is
                    // already disabled when the exception is thrown.
                    playVideoActivitys.setPlaybackEnabled(false);
                    MediaPlayerBaseBinding binding2 = playVideoActivitys.binding;
                    if (binding2 != null) {
                        binding2.closeImage.setVisibility(View.VISIBLE);
                        playVideoActivitys.isInitialLoad = false;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Log.e("isPlayerReady", "playWhenReadyElse");
                // Reached when the player has not ended and getPlayWhenReady() is false: playback
                // is enabled and closeImage hidden.
                playVideoActivitys.setPlaybackEnabled(true);
                MediaPlayerBaseBinding binding3 = playVideoActivitys.binding;
                if (binding3 != null) {
                    binding3.closeImage.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            // Reached only from the ended and getPlayWhenReady()-false branches; both hide closeImage and leave
            // isInitialLoad true.
            playVideoActivitys.isInitialLoad = true;
        }
    }
}
