/*
 * Runnable that sets the preview progress bar of VideoMakingActivity to 1, reaching it through
 * binding.previewControls when it runs. A null binding throws Kotlin's uninitialized-property
 * exception.
 */
package app.listeners;

import app.databinding.VideoPreviewBinding;

import com.zallelin.design.VideoMakingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingProgressTask implements Runnable {

    public final VideoMakingActivity activity;

    public VideoMakingProgressTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoMakingActivity act = activity;
        Intrinsics.checkNotNullParameter(act, "this$0");
        VideoPreviewBinding videoPreviewBinding = act.binding;
        if (videoPreviewBinding != null) {
            // The value is absolute, not an increment: every run sets the bar to exactly 1.
            videoPreviewBinding.previewControls.progressBar.setProgress(1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
