package app.listeners;

import app.base.BaseStub;
import app.databinding.PreviewActivityBinding;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

/**
 * Shows a loaded native ad in the preview screen's template view.
 */
public final class PreviewAdLoadedListener implements c.h.b.e.a.w.j_2.a {
    public final VideoPreviewActivity activity;

    public PreviewAdLoadedListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.h.b.e.a.w.j_2 unifiedNativeAd) {
        VideoPreviewActivity activity = this.activity;
        int DEFAULT_CODE = VideoPreviewActivity.DEFAULT_CODE;
        l.l.b.d_2.e(activity, "this$0");
        l.l.b.d_2.e(unifiedNativeAd, "unifiedNativeAd");
        // Stored first, because the template reads the ad back from this field.
        activity.nativeAdAsBanner = unifiedNativeAd;
        // Default styles are applied before the ad is attached.
        BaseStub styles = new BaseStub();
        PreviewActivityBinding binding = activity.binding;
        if (binding == null) {
            l.l.b.d_2.l("mBinding");
            throw null;
        }

        binding.nativeTemplate.setStyles(styles);
        PreviewActivityBinding binding_ = activity.binding;
        if (binding_ == null) {
            l.l.b.d_2.l("mBinding");
            throw null;
        }

        TemplateView templateView = binding_.nativeTemplate;
        c.h.b.e.a.w.j_2 unifiedAd = activity.nativeAdAsBanner;
        if (unifiedAd == null) {
            l.l.b.d_2.l("nativeAdAsBanner");
            throw null;
        }

        templateView.setNativeAd(unifiedAd);
    }
}
