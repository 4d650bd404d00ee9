/*
 * Receives a loaded native ad for the crop screen, keeps it on the activity and renders it into
 * the screen's native template view. The steps run in a fixed order: the ad is stored first, then
 * the template's styles are set from a new BaseStub, and then the stored ad is handed to the
 * template. The ad handed over is the one in the field, not the callback argument. Each read of
 * the activity's binding throws an uninitialized-property error if the binding is still null.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.CropImageActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import app.base.BaseStub;
import app.databinding.CropActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CropImageAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CropImageActivity activity;

    public CropImageAdLoadedListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        CropImageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // Any ad stored earlier in this field is replaced, so the activity keeps only the latest
        // one.
        activity.nativeAdAsBanner = unifiedNativeAd;
        BaseStub styles = new BaseStub();
        CropActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.nativeTemplate.setStyles(styles);
        CropActivityBinding templateBinding = activity.binding;
        if (templateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TemplateView templateView = templateBinding.nativeTemplate;
        UnifiedNativeAd loadedAd = activity.nativeAdAsBanner;
        if (loadedAd != null) {
            templateView.setNativeAd(loadedAd);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdAsBanner");
            throw null;
        }
    }
}
