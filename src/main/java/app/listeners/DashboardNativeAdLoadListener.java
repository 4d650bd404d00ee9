/*
 * Applies a native ad that has just loaded to the dashboard's native template view. A new BaseStub
 * is set as the template styles first, and then the loaded ad is handed to the template.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.DashboardSDActivity;

import app.base.BaseStub;

public final class DashboardNativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DashboardSDActivity activity;

    public DashboardNativeAdLoadListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
        DashboardSDActivity owner = activity;
        BaseStub styles = new BaseStub();
        owner.binding.nativeTemplate.setStyles(styles);
        owner.binding.nativeTemplate.setNativeAd(unifiedAd);
    }
}
