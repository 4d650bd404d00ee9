package app.listeners;

import com.zallelin.design.DashboardSDActivity;

import app.base.BaseStub;

public final class DashboardNativeAdLoadListener implements c.h.b.e.a.w.j_2.a {
    public final DashboardSDActivity activity;

    public DashboardNativeAdLoadListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.h.b.e.a.w.j_2 unifiedAd) {
        DashboardSDActivity owner = activity;
        BaseStub styles = new BaseStub();
        // Styles are set before the ad is handed to the template, using a new BaseStub each time.
        owner.binding.nativeTemplate.setStyles(styles);
        owner.binding.nativeTemplate.setNativeAd(unifiedAd);
    }
}
