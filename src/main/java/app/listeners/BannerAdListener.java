/*
 * Toggles the native banner container and its separator together, driven by AdMob load callbacks.
 */
package app.listeners;

import android.view.View;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.CropImageActivity;

/**
 * Native banner listener for CropImageActivity: hides the ad views on failure and shows them
 * otherwise.
 */
public final class BannerAdListener extends AdListener {
    private final CropImageActivity activity;

    public BannerAdListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Log.e("NativeBanner>>>", errorCode.toString() + "");
        activity.binding.nativeTemplate.setVisibility(View.GONE);
        activity.binding.separator.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        activity.binding.nativeTemplate.setVisibility(View.VISIBLE);
        activity.binding.separator.setVisibility(View.VISIBLE);
    }
}
