package app.listeners;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import app.base.BaseStub;

/**
 * Stores a native ad on the category list activity and binds it to that screen's template view.
 */
public final class VideoAdLoadedListener implements c.h.b.e.a.w.j_2.a
{
    public final VideoListByCatActivity activity;

    public VideoAdLoadedListener(VideoListByCatActivity videoListByCatActivity)
    {
        this.activity = videoListByCatActivity;
    }

    @Override
    public final void a(c.h.b.e.a.w.j_2 unifiedNativeAd)
    {
        VideoListByCatActivity videoListByCatActivity = this.activity;
        int i = VideoListByCatActivity.NO_VALUE;
        l.l.b.d_2.e(videoListByCatActivity, "this$0");
        l.l.b.d_2.e(unifiedNativeAd, "unifiedNativeAd");
        // The ad is cached on the activity first, and the binding reads it back from that field.
        videoListByCatActivity.nativeAdCache = unifiedNativeAd;
        // Default styles are applied before the ad is attached.
        BaseStub build = new BaseStub();
        l.l.b.d_2.d(build, "Builder().build()");
        videoListByCatActivity.getBinding().nativeTemplate.setStyles(build);
        TemplateView templateView = videoListByCatActivity.getBinding().nativeTemplate;
        c.h.b.e.a.w.j_2 n = videoListByCatActivity.nativeAdCache;
        if (n != null)
        {
            templateView.setNativeAd(n);
        }
        else
        {
            l.l.b.d_2.l("nativeAdAsBanner");
            throw null;
        }
    }
}
