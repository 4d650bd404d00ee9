/*
 * Banner ad listener for the video-making screen. A failed load only logs its integer error code
 * and leaves the views as they are. A successful load makes the watermark layout and its separator
 * visible. mBinding is read when the callback runs, and each read throws if it is unset.
 */
package app.listeners;

import android.view.View;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.VideoMakingActivity;

import app.databinding.VideoPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingBannerCallback extends AdListener {
    public final VideoMakingActivity activity;

    public VideoMakingBannerCallback(VideoMakingActivity videoMakingActivity) {
        super();
        this.activity = videoMakingActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Nothing is hidden here, so each view keeps whatever visibility it had before the
        // failure.
        Log.e("NativeBanner>>>", "" + i);
    }

    @Override
    public void onAdLoaded() {
        VideoPreviewBinding videoPreviewBinding = this.activity.mBinding;
        if (videoPreviewBinding != null) {
            // mBinding must be set, or this throws.
            videoPreviewBinding.watermarkLayout.setVisibility(View.VISIBLE);
            VideoPreviewBinding videoPreviewBinding2 = this.activity.mBinding;
            if (videoPreviewBinding2 != null) {
                videoPreviewBinding2.separator.setVisibility(View.VISIBLE);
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
