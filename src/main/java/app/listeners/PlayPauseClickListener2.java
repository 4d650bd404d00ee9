/*
 * Handles the play/pause tap on the video preview screen and acts only while isInterstitialPending
 * is set.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.VideoPreviewActivity;

import app.databinding.PreviewActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener2 implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public PlayPauseClickListener2(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoPreviewActivity owner = activity;

        // When isInterstitialPending is false, the tap is ignored entirely.
        if (owner.isInterstitialPending) {
            com.google.android.exoplayer2.SimpleExoPlayer player = owner.player;
            Intrinsics.checkNotNull(player);
            // State 4 is ExoPlayer's STATE_ENDED: the play button is hidden and playback is moved
            // back to the start instead of being toggled.
            if (player.getPlaybackState() == 4) {
                PreviewActivityBinding previewActivityBinding = owner.binding;
                if (previewActivityBinding != null) {
                    previewActivityBinding.playButton.setVisibility(View.GONE);
                    com.google.android.exoplayer2.ExoPlayer seekablePlayer = owner.player;
                    Intrinsics.checkNotNull(seekablePlayer);
                    seekablePlayer.seekTo(0L);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                com.google.android.exoplayer2.SimpleExoPlayer player2 = owner.player;
                Intrinsics.checkNotNull(player2);
                // A player with playWhenReady true gets setPlayerPaused(true), and a paused player
                // gets false, so each tap flips the state.
                owner.setPlayerPaused(!player2.getPlayWhenReady());
            }
        }
    }
}
