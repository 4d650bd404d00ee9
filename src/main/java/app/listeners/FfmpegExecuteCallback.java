/*
 * Completion callback for an asynchronous mobile-ffmpeg run started by VideoMakingActivity. It
 * chooses a follow-up task from the return code and posts it to the activity's UI thread: export
 * completion with the output path on success, a delayed play task on 255, and a failure handler on
 * any other code.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FfmpegExecuteCallback implements ExecuteCallback {
    /**
     * The arguments are kept only so a successful run can log the full command line.
     */
    public final String[] command;
    public final VideoMakingActivity activity;
    public final String filePath;

    public FfmpegExecuteCallback(String[] strArr, VideoMakingActivity videoMakingActivity, String filePath) {
        this.command = strArr;
        this.activity = videoMakingActivity;
        this.filePath = filePath;
    }


    @Override
    public final void apply(long j, int i) {
        String[] strArr = this.command;
        VideoMakingActivity videoMakingActivity = this.activity;
        String str = this.filePath;
        Intrinsics.checkNotNullParameter(strArr, "$command");
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$filePath");
        Runnable runnable;
        // mobile-ffmpeg reports 0 for success and 255 when the run was cancelled.
        if (i != 0) {
            if (i != 255) {
                String format = String.format("Async command execution failed with returnCode=%d.", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                Log.e("mobile-ffmpeg", format);
                String format3 = String.format("Async command execution failed with returnCode=%d.", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
                Log.e("FFMPEG : onFailure: ", format3);
                Objects.requireNonNull(Globals.instance);
                // isAppInForeground is a static flag shared through Globals; requireNonNull above
                // throws NullPointerException when Globals.instance is not set, before the flag
                // changes.
                Globals.isAppInForeground = false;
                runnable = new VideoFailureHandler(videoMakingActivity);
            } else { // cancel encoding
                runnable = new PostDelayedPlayTask(this.activity);
            }
        } else {
            Log.d("mobile-ffmpeg", Intrinsics.stringPlus("Finished command : ffmpeg ", Arrays.toString(this.command)));
            runnable = new ExportCompleteTask(this.activity, this.filePath);
        }
        // Each branch sets runnable exactly once, so one task is always posted, and the chosen
        // task works with views on the UI thread.
        this.activity.runOnUiThread(runnable);
    }
}
