/*
 * Writes the text of each mobile-ffmpeg log message to Logcat at error level, whatever the
 * message's own level. One shared static instance is provided.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

public final class FfmpegLogCallback implements LogCallback {
    public static final FfmpegLogCallback instance = new FfmpegLogCallback();

    @Override
    public final void apply(LogMessage logMessage) {
        Log.e("mobile-ffmpeg", logMessage.getText());
    }
}
