/*
 * Receives a loaded UnifiedNativeAd for the my-videos screen and keeps it in the activity's
 * nativeAd field. It then shows the ad in the nativeTemplate TemplateView of the activity's
 * binding, after applying default styles from a new BaseStub.
 */
package app.listeners;

import app.databinding.ViewPagerBaseBinding;
import app.base.BaseStub;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

public final class MyVideoNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MyVideoActivity activity;

    public MyVideoNativeAdListener(MyVideoActivity myVideoActivity) {
        this.activity = myVideoActivity;
    }

    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        MyVideoActivity myVideoActivity = this.activity;
        Intrinsics.checkNotNullParameter(myVideoActivity, "this$0");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // The ad is stored first, and setNativeAd below is given the field's value, not the
        // parameter.
        myVideoActivity.nativeAd = unifiedNativeAd;
        BaseStub styles = new BaseStub();
        ViewPagerBaseBinding viewPagerBaseBinding = myVideoActivity.binding;
        if (viewPagerBaseBinding != null) {
            // Styles are set before setNativeAd, so the template already has them when the ad is
            // bound.
            viewPagerBaseBinding.nativeTemplate.setStyles(styles);
            // binding is read again rather than reused. Each read is null-checked, and a null
            // binding throws UninitializedPropertyAccessException naming mBinding.
            ViewPagerBaseBinding viewPagerBaseBinding2 = myVideoActivity.binding;
            if (viewPagerBaseBinding2 != null) {
                TemplateView templateView = viewPagerBaseBinding2.nativeTemplate;
                UnifiedNativeAd nativeAd = myVideoActivity.nativeAd;
                if (nativeAd != null) {
                    templateView.setNativeAd(nativeAd);
                } else {
                    // Thrown only if nativeAd is null at this point; the exception text reads
                    // nativeAdAsBanner.
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdAsBanner");
                    throw null;
                }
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
