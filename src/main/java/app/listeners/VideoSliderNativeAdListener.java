package app.listeners;

import android.view.View;

import com.zallelin.design.VideoSliderActivity;
import com.zallelin.globals.Globals;

public class VideoSliderNativeAdListener extends c.h.b.e.a.c_2 {

    public final VideoSliderActivity activity;

    public VideoSliderNativeAdListener(VideoSliderActivity videoSliderActivity) {
        activity = videoSliderActivity;
    }

    @Override
    public void d(c.h.b.e.a.m_2 loadAdError) {
        // Handle the failure by logging, altering the UI, and so on.
        activity.binding.nativeAdLayout.setVisibility(View.GONE);
        // On load failure both the ad layout and its divider are hidden and an event is logged.
        activity.binding.nativeAdDivider.setVisibility(View.GONE);
        Globals.INSTANCE.logEvent(activity.hostActivity, "backed_native_requested");
    }

    @Override
    public void g() {
        // Both views are shown together, the same pair that is hidden on failure.
        activity.binding.nativeAdLayout.setVisibility(View.VISIBLE);
        activity.binding.nativeAdDivider.setVisibility(View.VISIBLE);
    }
}
