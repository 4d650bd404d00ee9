/*
 * Receives a loaded Google unified native ad for the preview screen, keeps it in the activity's
 * nativeAdAsBanner field and shows it in the binding's native template, styled by a new BaseStub.
 */
package app.listeners;

import app.base.BaseStub;
import app.databinding.PreviewActivityBinding;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.nativeAdTemplates.TemplateView;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VideoPreviewActivity activity;

    public PreviewAdLoadedListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        VideoPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // The stored field is what the template reads below, so it must be set before setNativeAd.
        activity.nativeAdAsBanner = unifiedNativeAd;
        BaseStub styles = new BaseStub();
        PreviewActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // Styles go on before the ad is attached. Both steps read the binding, and an unset
        // binding throws an uninitialized-property exception.
        binding.nativeTemplate.setStyles(styles);
        PreviewActivityBinding binding_ = activity.binding;
        if (binding_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        TemplateView templateView = binding_.nativeTemplate;
        UnifiedNativeAd unifiedAd = activity.nativeAdAsBanner;
        if (unifiedAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdAsBanner");
            throw null;
        }

        templateView.setNativeAd(unifiedAd);
    }
}
