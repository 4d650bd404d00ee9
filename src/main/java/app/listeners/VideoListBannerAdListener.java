/*
 * Ties the visibility of the category list's native banner area to the ad's load result. On
 * failure, it also logs the error and records an analytics event named backed_native_requested.
 */
package app.listeners;

import android.view.View;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

/**
 * Native banner listener for the category list. It shows the template and the separator on load
 * and hides both on failure.
 */
public final class VideoListBannerAdListener extends AdListener {
    public final VideoListByCatActivity activity;

    public VideoListBannerAdListener(VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // stringPlus with an empty string turns the error into text for the log line.
        Log.e("NativeBanner>>>", Intrinsics.stringPlus(errorCode.toString(), ""));
        // The template is reached through getBinding(), while the divider uses the mBinding field
        // directly.
        this.activity.getBinding().nativeTemplate.setVisibility(View.GONE);
        this.activity.mBinding.divider.setVisibility(View.GONE);
        Globals.instance.logEvent(this.activity.getContext(), "backed_native_requested");
    }

    @Override
    public void onAdLoaded() {
        this.activity.getBinding().nativeTemplate.setVisibility(View.VISIBLE);
        this.activity.mBinding.divider.setVisibility(View.VISIBLE);
    }
}
