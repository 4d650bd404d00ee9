/*
 * Receives a loaded Google unified native ad for the video detail screen, stores it on the
 * activity and shows it in the binding's native template view. Styles from a new BaseStub are
 * applied to the template before the ad is attached.
 */
package app.listeners;

import app.base.BaseStub;
import app.databinding.VideoDetailBaseBinding;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayMyVideoAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final PlayMyVideoActivity activity;

    public PlayMyVideoAdLoadedListener(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        PlayMyVideoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // The ad is stored on the activity first, and the template below reads it back from that
        // field rather than from the parameter.
        activity.nativeAdAsBanner = unifiedNativeAd;
        BaseStub styles = new BaseStub();
        VideoDetailBaseBinding videoDetailBaseBinding = activity.binding;
        // The binding must be set by the time an ad loads, or an uninitialized-property exception
        // is thrown and the template stays empty.
        if (videoDetailBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        videoDetailBaseBinding.nativeTemplateView.setStyles(styles);
        VideoDetailBaseBinding videoDetailBaseBinding_ = activity.binding;
        if (videoDetailBaseBinding_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        TemplateView templateView = videoDetailBaseBinding_.nativeTemplateView;
        UnifiedNativeAd unifiedAd = activity.nativeAdAsBanner;
        if (unifiedAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdAsBanner");
            throw null;
        }

        // This attach step runs last, after both the styles and the stored field are in place.
        templateView.setNativeAd(unifiedAd);
    }
}
