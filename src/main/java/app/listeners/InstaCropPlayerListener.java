/*
 * Listens to the crop screen's player and keeps its buffering spinner in step with the playback
 * state; when playback ends, it sets the stored position to zero and calls setPlayback(true). Only
 * onPlayerStateChanged has logic of its own. Every other callback passes straight to the
 * interface's default method, so new behaviour for those events belongs in the matching override.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zallelin.design.InstaCropActivity;

import java.util.List;

/**
 * Class for player updates
 * */
public final class InstaCropPlayerListener implements Player.EventListener {
    /**
     * Activity whose binding and playback fields are changed; getBinding() is called afresh on
     * each state change.
     */
    public final InstaCropActivity activity;

    public InstaCropPlayerListener(InstaCropActivity instaCropActivity) {
        activity = instaCropActivity;

    }

    /**
     * Gets the play-when-ready flag and the player state, and uses only the state. Values outside
     * 1 to 4 leave the spinner as it was.
     */
    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        if (i == 1 || i == 3) {
            // Player is idle (1) or ready (3), hide the progress bar
            activity.getBinding().pbExoplayer.setVisibility(View.GONE);
        } else if (i == 2) {
            // Player is buffering, show the progress bar
            activity.getBinding().pbExoplayer.setVisibility(View.VISIBLE);
        } else if (i == 4) {
            // Player has ended, hide the progress bar and set back playback to 0 position.
            activity.getBinding().pbExoplayer.setVisibility(View.GONE);
            // The position is reset before setPlayback runs, so anything setPlayback reads from
            // playbackPosition is already 0 and not the ended position.
            activity.playbackPosition = 0L;
            activity.setPlayback(true);
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        // Passes through to the interface default, as each callback below does; none of them touch
        // the activity.
        Player.EventListener.super.onShuffleModeEnabledChanged(z);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.EventListener.super.onEvents(player, events);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.EventListener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, i);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        // Play/pause changes are not tracked here; the z flag of onPlayerStateChanged carries the
        // same setting and is unused too.
        Player.EventListener.super.onPlayWhenReadyChanged(z, i);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, i);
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

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Errors get no handling of their own; only a resulting state change reaches the spinner
        // logic.
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.EventListener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int i) {
        // Timeline changes, such as a new duration, are not acted on.
        Player.EventListener.super.onTimelineChanged(timeline, i);
    }

    /**
     * Carries the same state values as onPlayerStateChanged but passes them through untouched, so
     * the spinner logic lives only in the older callback.
     */
    @Override
    public void onPlaybackStateChanged(int i) {
        Player.EventListener.super.onPlaybackStateChanged(i);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
        Player.EventListener.super.onMediaMetadataChanged(metadata);
    }
}
