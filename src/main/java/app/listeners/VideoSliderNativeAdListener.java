/*
 * Shows the slider's native ad template and its overlay when the ad loads, and hides both when
 * loading fails. On failure it also logs a "backed_native_requested" event against hostActivity.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.VideoSliderActivity;
import com.zallelin.globals.Globals;

public class VideoSliderNativeAdListener extends AdListener {

    public final VideoSliderActivity activity;

    public VideoSliderNativeAdListener(VideoSliderActivity videoSliderActivity) {
        activity = videoSliderActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the failure by logging, altering the UI, and so on.
        activity.binding.nativeTemplate.setVisibility(View.GONE);
        activity.binding.overlay.setVisibility(View.GONE);
        // The event is logged only on failure, after both views are hidden.
        Globals.instance.logEvent(activity.hostActivity, "backed_native_requested");
    }

    @Override
    public void onAdLoaded() {
        // The binding is used without a null check, so it must be set before any ad callback
        // arrives.
        activity.binding.nativeTemplate.setVisibility(View.VISIBLE);
        activity.binding.overlay.setVisibility(View.VISIBLE);
    }
}
