/*
 * Shows a freshly loaded Google unified native ad in MainActivitys' native template view. The ad
 * is stored on the activity first, then the template gets a style and finally the stored ad, so
 * the template shows the same ad the activity holds.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.MainActivitys;

import app.databinding.VideoListBaseBinding;
import app.base.BaseStub;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public NativeAdLoadedListener2(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    public final MainActivitys activity;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        MainActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // Storing before binding means setNativeAd reads the field, not the parameter; any ad
        // already in the field is replaced.
        this$0.pendingUnifiedNativeAd = unifiedNativeAd;
        // The default style. Styles are applied before setNativeAd.
        BaseStub build = new BaseStub();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        VideoListBaseBinding videoListBaseBinding = this$0.binding;
        // If the binding is missing, the ad is still stored on the activity but never shown, and
        // UninitializedPropertyAccessException is thrown.
        if (videoListBaseBinding != null) {
            videoListBaseBinding.nativeTemplate.setStyles(build);
            VideoListBaseBinding videoListBaseBinding2 = this$0.binding;
            if (videoListBaseBinding2 != null) {
                videoListBaseBinding2.nativeTemplate.setNativeAd(this$0.pendingUnifiedNativeAd);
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
