/*
 * Google Mobile Ads native-ad callback for SettingsActivity that stores the loaded ad in
 * nativeAdAsBanner, gives the nativeTemplate TemplateView a BaseStub style set, and binds the
 * stored ad to that view.
 */
package app.listeners;

import app.base.BaseStub;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.zallelin.design.SettingsActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class NativeAdLoadedListener3 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SettingsActivity settingsActivity;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        SettingsActivity settingsActivity = this.settingsActivity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        // The ad is stored in the activity field first, and the view is later fed from that field
        // rather than from the parameter.
        settingsActivity.nativeAdAsBanner = nativeAd;
        // Styles are set before setNativeAd; findViewById is called for each use, and if the
        // current layout has no nativeTemplate it returns null and setStyles throws a
        // NullPointerException.
        BaseStub styles = new BaseStub();
        ((TemplateView) settingsActivity.findViewById(R.id.nativeTemplate)).setStyles(styles);
        TemplateView templateView = (TemplateView) settingsActivity.findViewById(R.id.nativeTemplate);
        UnifiedNativeAd loadedAd = settingsActivity.nativeAdAsBanner;
        // The field was just assigned from a parameter already checked for null, so this throw
        // cannot come from this callback on its own.
        if (loadedAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdAsBanner");
            throw null;
        }
        templateView.setNativeAd(loadedAd);
    }

    public NativeAdLoadedListener3(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
