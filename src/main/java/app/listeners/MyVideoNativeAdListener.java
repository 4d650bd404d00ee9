package app.listeners;

import app.databinding.ViewPagerBaseBinding;
import app.base.BaseStub;

import c.h.b.e.a.w.j_2;
import l.l.b.d_2;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

public final class MyVideoNativeAdListener implements j_2.a {
    public final MyVideoActivity activity;

    public MyVideoNativeAdListener(MyVideoActivity myVideoActivity) {
        this.activity = myVideoActivity;
    }

    public final void a(j_2 unifiedNativeAd) {
        MyVideoActivity myVideoActivity = this.activity;
        int i2 = MyVideoActivity.defaultTab;
        d_2.e(myVideoActivity, "this$0");
        d_2.e(unifiedNativeAd, "unifiedNativeAd");
        // The ad is stored on the activity first, then read back from that field for binding.
        myVideoActivity.adsHelper = unifiedNativeAd;
        BaseStub styles = new BaseStub();
        // Styles must be set on the template before the ad is bound. A null binding, read twice,
        // or a null ad throws NullPointerException and leaves the template empty.
        ViewPagerBaseBinding viewPagerBaseBinding = myVideoActivity.binding;
        if (viewPagerBaseBinding != null) {
            viewPagerBaseBinding.nativeTemplate.setStyles(styles);
            ViewPagerBaseBinding viewPagerBaseBinding2 = myVideoActivity.binding;
            if (viewPagerBaseBinding2 != null) {
                TemplateView templateView = viewPagerBaseBinding2.nativeTemplate;
                j_2 nativeAd = myVideoActivity.adsHelper;
                if (nativeAd != null) {
                    templateView.setNativeAd(nativeAd);
                } else {
                    d_2.l("nativeAdAsBanner");
                    throw null;
                }
            } else {
                d_2.l("mBinding");
                throw null;
            }
        } else {
            d_2.l("mBinding");
            throw null;
        }
    }
}
