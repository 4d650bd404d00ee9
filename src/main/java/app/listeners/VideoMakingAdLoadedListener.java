/*
 * Receives a loaded native ad for the video-making preview screen, stores it on the activity and
 * renders it in the preview binding's template view. The ad is saved first, then styles from a new
 * BaseStub are applied, and only then is the ad read back from the field and passed to the
 * template. The binding is read twice, and each read throws an uninitialized-property error if it
 * is still null.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import app.base.BaseStub;
import app.databinding.VideoPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VideoMakingActivity activity;

    public VideoMakingAdLoadedListener(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        VideoMakingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // Replaces any ad kept earlier in this field.
        activity.nativeAdAsBanner = unifiedNativeAd;
        BaseStub styles = new BaseStub();
        VideoPreviewBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.templateView.setStyles(styles);
        VideoPreviewBinding templateBinding = activity.binding;
        if (templateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TemplateView templateView = templateBinding.templateView;
        UnifiedNativeAd loadedAd = activity.nativeAdAsBanner;
        if (loadedAd != null) {
            templateView.setNativeAd(loadedAd);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdAsBanner");
            throw null;
        }
    }
}
