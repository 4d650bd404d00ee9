/*
 * Ad listener for the video-making screen's adView. A successful load makes the view visible, and
 * a failure falls back to the activity's loadNativeAd.
 */
package app.listeners;

import android.view.View;
import app.databinding.VideoPreviewBinding;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.VideoMakingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingAdListener extends AdListener {
    public final VideoMakingActivity activity;

    public VideoMakingAdListener(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    public void onAdFailedToLoad(int i2) {
        // The error code is ignored, so every failure triggers loadNativeAd with the activity as
        // its argument.
        this.activity.loadNativeAd(this.activity);
    }

    public void onAdLoaded() {
        VideoMakingActivity videoMakingActivity = this.activity;
        VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
        if (videoPreviewBinding != null) {
            // The ad view is made VISIBLE only here, after a load succeeds.
            videoPreviewBinding.adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
