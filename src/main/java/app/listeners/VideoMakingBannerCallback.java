package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.VideoMakingActivity;

import app.databinding.VideoPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Video making banner callback. One override only logs the code. The other shows the watermark
 * layout and separator.
 */
public final class VideoMakingBannerCallback extends AdListener {
    public final VideoMakingActivity activity;

    public VideoMakingBannerCallback(VideoMakingActivity videoMakingActivity) {
        super();
        this.activity = videoMakingActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.e("NativeBanner>>>", "" + i);
    }

    @Override
    public void onAdLoaded() {
        VideoPreviewBinding videoPreviewBinding = this.activity.mBinding;
        if (videoPreviewBinding != null) {
            // 0 is View.VISIBLE. mBinding must be set, or this throws.
            videoPreviewBinding.watermarkLayout.setVisibility(0);
            VideoPreviewBinding videoPreviewBinding2 = this.activity.mBinding;
            if (videoPreviewBinding2 != null) {
                videoPreviewBinding2.separator.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
