/*
 * Drives PlayMyVideoActivity's player screen from ExoPlayer playback states. It shows or hides the
 * progress bar, hides the play button, paints the player frame black, sets isPlaying and rewinds
 * the player once playback ends. The listener keeps no state of its own and reads the activity's
 * binding, exoPlayerView and player fields only when a state needs them. A missing binding or
 * exoPlayerView throws UninitializedPropertyAccessException from the callback.
 */
package app.listeners;

import android.view.View;
import android.graphics.Color;
import android.widget.FrameLayout;

import app.databinding.VideoDetailBaseBinding;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zallelin.design.PlayMyVideoActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only onPlayerStateChanged reacts to events. Every other override forwards to the matching default method with this
 * listener.
 */
public final class PlayerEventListener implements Player.EventListener {
    /**
     * The activity whose fields each state change reads and writes.
     */
    public final PlayMyVideoActivity activity;

    public PlayerEventListener(PlayMyVideoActivity playMyVideoActivity) {
        this.activity = playMyVideoActivity;
    }

    /**
     * z is playWhenReady and i is the playback state. The nested inequality checks below amount to
     * a switch over STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // These locals are shared across branches, and each is assigned right before use.
        VideoDetailBaseBinding videoDetailBaseBinding;
        VideoDetailBaseBinding videoDetailBaseBinding2;
        if (i != Player.STATE_IDLE) {
            if (i != Player.STATE_BUFFERING) {
                if (i != Player.STATE_READY) {
                    // For STATE_ENDED, this hides the progress bar and passes 0L to the player. The
                    // player must be non-null here, or the check fails.
                    if (i == Player.STATE_ENDED) {
                        VideoDetailBaseBinding videoDetailBaseBinding3 = this.activity.binding;
                        if (videoDetailBaseBinding3 != null) {
                            videoDetailBaseBinding3.progressBar.setVisibility(View.GONE);
                            ExoPlayer player = this.activity.player;
                            Intrinsics.checkNotNull(player);
                            player.seekTo(0L);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // A state value other than the four constants changes nothing.
                    return;
                } else if ((videoDetailBaseBinding = this.activity.binding) != null) {
                    // STATE_READY: the binding is read in the condition itself, and a null binding
                    // throws instead of skipping the update.
                    videoDetailBaseBinding.progressBar.setVisibility(View.GONE);
                    videoDetailBaseBinding2 = this.activity.binding;
                    if (videoDetailBaseBinding2 != null) {
                        videoDetailBaseBinding2.playButton.setVisibility(View.GONE);
                        PlayMyVideoActivity playMyVideoActivity = this.activity;
                        // isPlaying is set true here, and no branch of this listener sets it back
                        // to false.
                        playMyVideoActivity.isPlaying = true;
                        FrameLayout frameLayout = playMyVideoActivity.exoPlayerView;
                        if (frameLayout != null) {
                            // The black frame is applied only after both binding reads succeed, so
                            // a missing binding leaves the background as it was.
                            frameLayout.setBackgroundColor(Color.BLACK);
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
                // STATE_BUFFERING with playWhenReady true: the spinner shows while playback waits
                // for data.
                videoDetailBaseBinding2 = this.activity.binding;
                if (videoDetailBaseBinding2 != null) {
                    videoDetailBaseBinding2.progressBar.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                // Buffering while paused keeps the spinner hidden, so loading ahead of a paused
                // player shows nothing.
                videoDetailBaseBinding = this.activity.binding;
                if (videoDetailBaseBinding != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        } else {
            // For STATE_IDLE, this gives a black background and a hidden spinner. isPlaying is left
            // unchanged.
            FrameLayout frameLayout2 = this.activity.exoPlayerView;
            if (frameLayout2 != null) {
                frameLayout2.setBackgroundColor(Color.BLACK);
                videoDetailBaseBinding = this.activity.binding;
                if (videoDetailBaseBinding != null) {
                    videoDetailBaseBinding.progressBar.setVisibility(View.GONE);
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

    /**
     * Each override from here on calls the interface default through Player.EventListener.super,
     * so it behaves exactly as if it were not overridden.
     */
    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        Player.EventListener.super.onShuffleModeEnabledChanged(z);
    }

    /**
     * The grouped events are only forwarded, so nothing is handled here beyond what
     * onPlayerStateChanged does.
     */
    @Override
    public void onEvents(Player r, Player.Events details) {
        Player.EventListener.super.onEvents(r, details);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.EventListener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onMediaItemTransition(MediaItem g, int i) {
        Player.EventListener.super.onMediaItemTransition(g, i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        Player.EventListener.super.onPlayWhenReadyChanged(z, i);
    }

    @Override
    public void onTracksChanged(TrackGroupArray v, TrackSelectionArray selection) {
        Player.EventListener.super.onTracksChanged(v, selection);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters value) {
        Player.EventListener.super.onPlaybackParametersChanged(value);
    }

    /**
     * Both onPositionDiscontinuity overloads are forwarded, so the seekTo(0L) after STATE_ENDED
     * gets no extra handling here.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int i) {
        Player.EventListener.super.onPositionDiscontinuity(from, to, i);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(i);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        Player.EventListener.super.onLoadingChanged(z);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Player.EventListener.super.onPositionDiscontinuity(i);
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        Player.EventListener.super.onIsPlayingChanged(z);
    }

    @Override
    public void onStaticMetadataChanged(List<Metadata> list) {
        Player.EventListener.super.onStaticMetadataChanged(list);
    }

    @Override
    public void onIsLoadingChanged(boolean z) {
        Player.EventListener.super.onIsLoadingChanged(z);
    }

    /**
     * Playback errors are only forwarded, and the UI does not change on an error.
     */
    @Override
    public void onPlayerError(ExoPlaybackException o) {
        Player.EventListener.super.onPlayerError(o);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands value) {
        Player.EventListener.super.onAvailableCommandsChanged(value);
    }

    @Override
    public void onTimelineChanged(Timeline f, int i) {
        Player.EventListener.super.onTimelineChanged(f, i);
    }

    /**
     * The state is handled in onPlayerStateChanged; this callback is forwarded and adds nothing.
     */
    @Override
    public void onPlaybackStateChanged(int i) {
        Player.EventListener.super.onPlaybackStateChanged(i);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata h) {
        Player.EventListener.super.onMediaMetadataChanged(h);
    }
}
