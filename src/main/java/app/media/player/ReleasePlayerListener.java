/*
 * Shared completion listener that releases the MediaPlayer when playback ends, so that player must
 * not be reused afterwards.
 */
package app.media.player;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
    public static final ReleasePlayerListener instance = new ReleasePlayerListener();

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
