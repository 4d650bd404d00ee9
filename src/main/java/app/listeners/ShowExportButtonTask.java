/*
 * A runnable that makes the video-making screen's export progress view visible.
 */
package app.listeners;

import android.view.View;

import app.databinding.VideoPreviewBinding;
import com.zallelin.design.VideoMakingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShowExportButtonTask implements Runnable {
    public final VideoMakingActivity activity;

    public ShowExportButtonTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoMakingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Views must be changed on the UI thread, so this task needs to run there. The binding
        // must already be set, or an uninitialized-property exception is thrown.
        VideoPreviewBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        binding.previewControls.exportProgress.setVisibility(View.VISIBLE);
    }
}
