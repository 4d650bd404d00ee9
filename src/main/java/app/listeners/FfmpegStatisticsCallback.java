/*
 * Receives mobile-ffmpeg progress statistics, logs the frame number and time, and posts an
 * EncodingProgressRunnable to VideoMakingActivity when a percentage can be computed.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FfmpegStatisticsCallback implements StatisticsCallback {

    public final VideoMakingActivity activity;

    public FfmpegStatisticsCallback(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    @Override
    public void apply(Statistics statistics) {
        Intrinsics.checkNotNullParameter(statistics, "newStatistics");
        Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", new Object[]{Integer.valueOf(statistics.getVideoFrameNumber()), Integer.valueOf(statistics.getTime())}));
        int time = statistics.getTime();
        // The time must be positive and videoDuration non-zero, because the runnable divides by
        // videoDuration; a skipped update leaves the progress bar at its last value.
        if (time > 0 && this.activity.videoDuration != 0) {
            this.activity.runOnUiThread(new EncodingProgressRunnable(this.activity, time));
        }
    }

}
