/*
 * Turns the encoded time so far into a whole-number percentage of the total duration, shows it on
 * the light or dark progress bar to match the current theme, and logs it.
 */
package app.listeners;

import android.util.Log;

import com.zallelin.design.InstaCropActivity;
import com.zallelin.utils.AppPreferences;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Class implementing Runnable to showcase encoding progress
 * */
public final class EncodingProgressUpdater implements Runnable {
    public final int totalDuration;
    public final int timeInMilliseconds;
    public final InstaCropActivity activity;

    public EncodingProgressUpdater(int totalDuration, int timeInMilliseconds, InstaCropActivity activity) {
        this.totalDuration = totalDuration;
        this.timeInMilliseconds = timeInMilliseconds;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.totalDuration; // Total duration of the video
        int i2 = this.timeInMilliseconds; // Encoded time of the video so far
        InstaCropActivity instaCropActivity = this.activity;
        // Scale 0 with rounding mode 4 (HALF_UP): for 1234 ms of 5000, 123400 / 5000 = 24.68,
        // which rounds to "25". A totalDuration of zero makes divide throw before any bar is
        // updated.
        String bigDecimal = new BigDecimal(i2).multiply(new BigDecimal(100)).divide(new BigDecimal(i), 0, 4).toString();  // Calculate the progress percentage
        if (!AppPreferences.INSTANCE.isDarkMode(instaCropActivity.getContext())) {
            instaCropActivity.getBinding().pbLoading.setProgress(Integer.parseInt(bigDecimal));
        } else {
            instaCropActivity.getBinding().pbLoadingDark.setProgress(Integer.parseInt(bigDecimal));
        }

        // Log the encoding progress percentage
        String format = String.format("Encoding video: %% %s", Arrays.copyOf(new Object[]{bigDecimal}, 1));
        // The doubled %% prints a literal percent sign before the value, giving for example
        // "Encoding video: % 25".
        Log.i("FFMPEG>>>", format);
    }
}
