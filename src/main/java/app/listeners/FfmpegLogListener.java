/*
 * Sends the text of each FFmpeg log message it receives to Logcat at error level under the tag
 * mobile-ffmpeg, using one shared instance.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

// Forwards FFmpeg log output to Logcat.
public final class FfmpegLogListener implements LogCallback {

    public static final FfmpegLogListener instance = new FfmpegLogListener();

    @Override
    public final void apply(final LogMessage log) {
        Log.e("mobile-ffmpeg", log.getText());
    }
}
