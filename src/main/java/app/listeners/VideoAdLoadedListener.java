/*
 * Receives a loaded Google unified native ad for the category video screen, caches it on the
 * activity and shows it in the binding's native template.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import app.base.BaseStub;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    public final VideoListByCatActivity activity;

    public VideoAdLoadedListener(VideoListByCatActivity videoListByCatActivity)
    {
        this.activity = videoListByCatActivity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        VideoListByCatActivity videoListByCatActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoListByCatActivity, "this$0");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        videoListByCatActivity.nativeAdCache = unifiedNativeAd;
        BaseStub build = new BaseStub();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        // Styles from a new BaseStub are applied to the template before the ad is bound to it.
        videoListByCatActivity.getBinding().nativeTemplate.setStyles(build);
        TemplateView templateView = videoListByCatActivity.getBinding().nativeTemplate;
        // The ad is read back from nativeAdCache rather than from the parameter. The parameter was
        // checked non-null and assigned just above, so this read normally finds it set.
        UnifiedNativeAd n = videoListByCatActivity.nativeAdCache;
        if (n != null)
        {
            templateView.setNativeAd(n);
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdAsBanner");
            throw null;
        }
    }
}
