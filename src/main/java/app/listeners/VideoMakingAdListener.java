package app.listeners;

import app.databinding.VideoPreviewBinding;

import c.h.b.e.a.c_2;
import l.l.b.d_2;

import com.zallelin.design.VideoMakingActivity;

public final class VideoMakingAdListener extends c_2 {
    public final VideoMakingActivity activity;

    public VideoMakingAdListener(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    /**
     * A load failure ignores the error code and lets the activity reset its own ad state.
     */
    public void c(int i2) {
        VideoMakingActivity.resetAdState(this.activity);
    }

    public void g() {
        VideoMakingActivity videoMakingActivity = this.activity;
        VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
        // The ad view is made visible (0) only after a load succeeds. A null binding throws a
        // NullPointerException rather than being skipped.
        if (videoPreviewBinding != null) {
            videoPreviewBinding.adView.setVisibility(0);
        } else {
            d_2.l("mBinding");
            throw null;
        }
    }
}
