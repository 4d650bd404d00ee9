/*
 * Receives mobile-ffmpeg encoding statistics for the crop screen and logs the frame number and
 * time of each update. When both the reported time and the activity's duration are usable, it
 * posts an EncodingProgressUpdater with those two values to the UI thread.
 */
package app.listeners;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.zallelin.design.InstaCropActivity;

public final class FfmpegStatisticsCallback2 implements StatisticsCallback {
    public final InstaCropActivity activity;

    public FfmpegStatisticsCallback2(InstaCropActivity instaCropActivity) {
        this.activity = instaCropActivity;
    }

    public void apply(Statistics statistics) {
        Intrinsics.checkNotNullParameter(statistics, "newStatistics");
        // duration is read on every callback, so a value the activity sets after encoding starts
        // is picked up.
        int duration = this.activity.duration;
        Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", new Object[]{Integer.valueOf(statistics.getVideoFrameNumber()), Integer.valueOf(statistics.getTime())}));
        int time = statistics.getTime();
        // Posts only for a positive time and a nonzero duration. For example, duration 0 with time
        // 500 posts nothing.
        if (time > 0 && duration != 0) {
            InstaCropActivity instaCropActivity = this.activity;
            instaCropActivity.runOnUiThread(new EncodingProgressUpdater(duration, time, instaCropActivity));
        }
    }
}
