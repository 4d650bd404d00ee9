package app.listeners;

import android.widget.FrameLayout;

import app.databinding.VideoDetailBaseBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.zallelin.design.PlayMyVideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only onPlayerStateChanged reacts to events. Every other event keeps the interface's default
 * handling.
 */
public final class PlayerEventListener implements Player.EventListener {
    public final PlayMyVideoActivity activity;

    public PlayerEventListener(PlayMyVideoActivity playMyVideoActivity) {
        this.activity = playMyVideoActivity;
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        VideoDetailBaseBinding videoDetailBaseBinding;
        VideoDetailBaseBinding videoDetailBaseBinding2;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // For i == 4, this hides the progress bar and passes 0L to the player. The
                    // player must be non-null here, or the check fails.
                    if (i == 4) {
                        VideoDetailBaseBinding videoDetailBaseBinding3 = this.activity.binding;
                        if (videoDetailBaseBinding3 != null) {
                            videoDetailBaseBinding3.progressBar.setVisibility(8);
                            ExoPlayer player = this.activity.player;
                            Intrinsics.checkNotNull(player);
                            player.seekTo(0L);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    return;
                } else if ((videoDetailBaseBinding = this.activity.binding) != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(8);
                    videoDetailBaseBinding2 = this.activity.binding;
                    if (videoDetailBaseBinding2 != null) {
                        videoDetailBaseBinding2.playButton.setVisibility(8);
                        PlayMyVideoActivity playMyVideoActivity = this.activity;
                        playMyVideoActivity.isPlaying = true;
                        FrameLayout frameLayout = playMyVideoActivity.exoPlayerView;
                        if (frameLayout != null) {
                            // -16777216 is 0xFF000000, opaque black.
                            frameLayout.setBackgroundColor(-16777216);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else if (z) {
                videoDetailBaseBinding2 = this.activity.binding;
                if (videoDetailBaseBinding2 != null) {
                    videoDetailBaseBinding2.progressBar.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                videoDetailBaseBinding = this.activity.binding;
                if (videoDetailBaseBinding != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        } else {
            // For i == 1, this gives a black background and a hidden spinner. isPlaying is left
            // unchanged.
            FrameLayout frameLayout2 = this.activity.exoPlayerView;
            if (frameLayout2 != null) {
                frameLayout2.setBackgroundColor(-16777216);
                videoDetailBaseBinding = this.activity.binding;
                if (videoDetailBaseBinding != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerView");
                throw null;
            }
        }
    }
}
