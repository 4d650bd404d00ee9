/*
 * Receives the result of an asynchronous mobile-ffmpeg run started from the crop screen and
 * chooses what happens next. On success it runs the share step, on failure it runs the error step,
 * and on cancellation it does nothing beyond logging. The chosen step is run on the UI thread.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.zallelin.design.InstaCropActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FfmpegExecuteCallback2 implements ExecuteCallback {
    public final InstaCropActivity activity;

    public FfmpegExecuteCallback2(InstaCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        InstaCropActivity owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Runnable runnable;
        // Return code 0 means success and 255 means cancellation; any other value, for example 1,
        // is logged twice and leads to ShowErrorRunnable.
        if (returnCode == 0) {
            Log.i("mobile-ffmpeg", "Command execution completed successfully.");
            Log.i("FFMPEG>>>", "FFMPEG finished!");
            runnable = new InstaCropShareRunnable(owner);
        } else {
            if (returnCode == 255) {
                Log.e("mobile-ffmpeg", "Command execution cancelled by user.");
                return;
            }

            Log.e("mobile-ffmpeg", String.format("Async command execution failed with returnCode=%d.", Arrays.copyOf(new Object[]{returnCode}, 1)));
            Log.e("FFMPEG : onFailure: ", String.format("Async command execution failed with returnCode=%d.", Arrays.copyOf(new Object[]{returnCode}, 1)));
            runnable = new ShowErrorRunnable(owner);
        }
        // The chosen runnable is handed to runOnUiThread, so it runs on the main thread whichever
        // thread delivered this callback.
        owner.runOnUiThread(runnable);
    }
}
