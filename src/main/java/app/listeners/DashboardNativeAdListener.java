/*
 * Shows or hides the dashboard's native ad slot according to the Google ad load result, toggling
 * the container and its divider together so a divider never remains without its ad.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.globals.Globals;

public class DashboardNativeAdListener extends AdListener {
    public final DashboardSDActivity activity;

    public DashboardNativeAdListener(DashboardSDActivity dashboardSDActivity) {
        this.activity = dashboardSDActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("requestNewBannerAd", "Nativeonfails" + loadAdError);
        Log.e("requestNewBannerAd", "==>Nativeonfails" + loadAdError.getMessage());
        // Hiding both views frees the space the ad would take; onAdLoaded makes them visible again
        // if this listener later receives it.
        this.activity.binding.nativeAdContainer.setVisibility(View.GONE);
        this.activity.binding.nativeAdDivider.setVisibility(View.GONE);
        Globals.instance.logEvent(activity.context, "backed_native_requested");
    }

    @Override
    public void onAdLoaded() {
        Log.e("requestNewBannerAd", "Nativeonload");
        this.activity.binding.nativeAdContainer.setVisibility(View.VISIBLE);
        this.activity.binding.nativeAdDivider.setVisibility(View.VISIBLE);
    }
}
