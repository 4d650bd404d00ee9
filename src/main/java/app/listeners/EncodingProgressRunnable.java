/*
 * Turns an elapsed encoding time in milliseconds into a rounded percentage of
 * VideoMakingActivity's video duration, then passes it to a ProgressUpdateTask on the UI thread,
 * sets the export progress bar and logs it.
 */
package app.listeners;

import android.util.Log;

import com.zallelin.design.VideoMakingActivity;

import java.math.BigDecimal;
import java.util.Arrays;

import app.databinding.VideoPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EncodingProgressRunnable implements Runnable {
    public final VideoMakingActivity activity;
    public final int timeInMilliseconds;


    public EncodingProgressRunnable(VideoMakingActivity videoMakingActivity, int i2) {
        this.activity = videoMakingActivity;
        this.timeInMilliseconds = i2;
    }

    @Override
    public final void run() {
        VideoMakingActivity this$0 = this.activity;
        int i2 = this.timeInMilliseconds;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int totalVideoDuration = this$0.videoDuration;
        // Scale 0 with rounding mode 4 (ROUND_HALF_UP) gives a whole percentage: 1234 ms of a 5000
        // ms video is 123400 / 5000 = 24.68, shown as 25; a zero duration would throw
        // ArithmeticException, which the statistics callback prevents.
        BigDecimal divide = new BigDecimal(i2).multiply(new BigDecimal(100)).divide(new BigDecimal(totalVideoDuration), 0, 4);
        String bigDecimal = divide.toString();
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "BigDecimal(timeInMilliseconds).multiply(BigDecimal(100))\n                                        .divide(\n                                            BigDecimal(totalVideoDuration),\n                                            0,\n                                            BigDecimal.ROUND_HALF_UP\n                                        )\n                                        .toString()");
        this$0.runOnUiThread(new ProgressUpdateTask(this$0, bigDecimal));
        VideoPreviewBinding videoPreviewBinding = this$0.binding;
        if (videoPreviewBinding != null) {
            // parseInt works because scale 0 leaves no decimal point in the string; a time past
            // the duration gives a value above 100.
            videoPreviewBinding.previewControls.exportProgress.setProgress(Integer.parseInt(bigDecimal));
            String format = String.format("Encoding video: %% %s", Arrays.copyOf(new Object[]{bigDecimal}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            Log.i("FFMPEG>>>", format);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
