/*
 * Maps each ExoPlayer playback state onto the preview screen's loading spinner, play button,
 * background colour and pause state. When playback ends, the position is set to 0 and the player
 * is marked paused. When it is ready, the play button is hidden, an interstitial is flagged as
 * pending and a paused player is unpaused. Buffering shows the spinner. States other than 1 to 4
 * change nothing, and playWhenReady is not read.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;
import com.zallelin.design.VideoPreviewActivity;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

// Updates the preview screen whenever the player's playback state changes.
public final class VideoPreviewPlayerListener implements Player.EventListener {

    public final VideoPreviewActivity previewActivity;

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 4) {
            // Player.STATE_ENDED
            previewActivity.getMBinding().loadingProgress.setVisibility(View.GONE);
            previewActivity.setPlaybackPosition(0L);
            previewActivity.setPlayerPaused(true);
        } else if (playbackState == 3) {
            // Player.STATE_READY
            previewActivity.getMBinding().loadingProgress.setVisibility(View.GONE);
            ImageView playButton = previewActivity.findViewById(R.id.iv_play_video);
            playButton.setVisibility(View.GONE);
            // Set each time the player reaches ready, including after every buffering pause.
            previewActivity.setInterstitialAdPending(true);
            previewActivity.getExoPlayerView().setBackgroundColor(Color.BLACK);
            if (previewActivity.isPaused()) {
                previewActivity.setPlayerPaused(false);
            }
        } else if (playbackState == 2) {
            // Player.STATE_BUFFERING
            previewActivity.getMBinding().loadingProgress.setVisibility(View.VISIBLE);
        } else if (playbackState == 1) {
            // Player.STATE_IDLE
            previewActivity.getExoPlayerView().setBackgroundColor(Color.BLACK);
            previewActivity.getMBinding().loadingProgress.setVisibility(View.GONE);
        }
    }

    public VideoPreviewPlayerListener(final VideoPreviewActivity videoPreviewActivity) {
        previewActivity = videoPreviewActivity;
    }
}
