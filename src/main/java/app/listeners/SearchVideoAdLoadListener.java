package app.listeners;

import com.zallelin.design.SearchVideoActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import app.base.BaseStub;

/* Shows the loaded native ad in the banner template */
public final class SearchVideoAdLoadListener implements c.h.b.e.a.w.j_2.a {
    public final SearchVideoActivity activity;

    public SearchVideoAdLoadListener(SearchVideoActivity searchVideoActivity) {
        this.activity = searchVideoActivity;
    }

    @Override
    public final void a(c.h.b.e.a.w.j_2 nativeAd) {
        // The ad is stored on the activity before binding, so the template shows the same
        // reference the activity keeps.
        activity.nativeAdAsBanner = nativeAd;
        // Styles are applied before the ad is set.
        BaseStub styles = new BaseStub();
        activity.mBinding.nativeTemplate.setStyles(styles);
        TemplateView templateView = activity.mBinding.nativeTemplate;
        templateView.setNativeAd(activity.nativeAdAsBanner);
    }
}
