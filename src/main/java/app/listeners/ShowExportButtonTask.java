package app.listeners;

import android.view.View;

import app.databinding.VideoMakingBinding;
import com.zallelin.design.VideoMakingActivity;

/**
 * Reveals the export progress view and never hides it.
 */
public final class ShowExportButtonTask implements Runnable {
    public final VideoMakingActivity activity;

    public ShowExportButtonTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoMakingActivity activity = this.activity;
        int STORAGE_PERMISSION_REQUEST_CODE = VideoMakingActivity.STORAGE_PERMISSION_REQUEST_CODE;
        l.l.b.d_2.e(activity, "this$0");
        VideoMakingBinding binding = activity.binding;
        // An unset binding ends the task with a NullPointerException instead of a silent skip.
        if (binding == null) {
            l.l.b.d_2.l("mBinding");
            throw null;
        }

        binding.previewControls.exportProgress.setVisibility(View.VISIBLE);
    }
}
