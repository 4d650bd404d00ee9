package app.listeners;

import app.base.BaseStub;
import app.databinding.VideoDetailBaseBinding;
import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

/**
 * Shows a loaded native ad in the video detail screen's template view.
 */
public final class PlayMyVideoAdLoadedListener implements c.h.b.e.a.w.j_2.a {
    public final PlayMyVideoActivity activity;

    public PlayMyVideoAdLoadedListener(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.h.b.e.a.w.j_2 unifiedNativeAd) {
        PlayMyVideoActivity activity = this.activity;
        int no_flag = PlayMyVideoActivity.NO_FLAG;
        l.l.b.d_2.e(activity, "this$0");
        l.l.b.d_2.e(unifiedNativeAd, "unifiedNativeAd");
        // The ad must be stored on the activity first, because the template reads it back from
        // this field below.
        activity.nativeAdAsBanner = unifiedNativeAd;
        // Default styles are applied before the ad is attached.
        BaseStub styles = new BaseStub();
        VideoDetailBaseBinding videoDetailBaseBinding = activity.binding;
        if (videoDetailBaseBinding == null) {
            l.l.b.d_2.l("mBinding");
            throw null;
        }

        videoDetailBaseBinding.nativeTemplateView.setStyles(styles);
        VideoDetailBaseBinding videoDetailBaseBinding_ = activity.binding;
        if (videoDetailBaseBinding_ == null) {
            l.l.b.d_2.l("mBinding");
            throw null;
        }

        TemplateView templateView = videoDetailBaseBinding_.nativeTemplateView;
        c.h.b.e.a.w.j_2 unifiedAd = activity.nativeAdAsBanner;
        if (unifiedAd == null) {
            l.l.b.d_2.l("nativeAdAsBanner");
            throw null;
        }

        templateView.setNativeAd(unifiedAd);
    }
}
