/*
 * Called by the Google Mobile Ads SDK when a unified native ad finishes loading for the search
 * screen. The ad is stored on the activity and rendered in its nativeTemplate view.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.SearchVideoActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import app.base.BaseStub;

/* Shows the loaded native ad in the banner template */
public final class SearchVideoAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SearchVideoActivity activity;

    public SearchVideoAdLoadListener(SearchVideoActivity searchVideoActivity) {
        this.activity = searchVideoActivity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.nativeAdAsBanner = nativeAd;
        BaseStub styles = new BaseStub();
        // Styles are applied before the ad is bound to the template, and a new BaseStub styles
        // object is created for each loaded ad.
        activity.mBinding.nativeTemplate.setStyles(styles);
        TemplateView templateView = activity.mBinding.nativeTemplate;
        templateView.setNativeAd(activity.nativeAdAsBanner);
    }
}
