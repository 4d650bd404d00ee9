package app.listeners;

import app.base.BaseStub;
import c.h.b.e.a.w.j_2;
import com.zallelin.design.VideoSliderActivity;

public final class VideoSliderAdListener implements j_2.a {
    public final VideoSliderActivity activity;

    public VideoSliderAdListener(VideoSliderActivity videoSliderActivity) {
        this.activity = videoSliderActivity;
    }

    @Override
    public final void a(j_2 nativeAd) {
        VideoSliderActivity videoSliderActivity = this.activity;
        BaseStub baseStub = new BaseStub();
        // binding is used without a null check, so this must only run while the activity's binding
        // is set.
        videoSliderActivity.binding.templateView.setStyles(baseStub);
        videoSliderActivity.binding.templateView.setNativeAd(nativeAd);
    }
}
