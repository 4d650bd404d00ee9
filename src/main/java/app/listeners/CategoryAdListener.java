/*
 * Resumes navigation in VideoListByCatActivity once its Google interstitial is closed, first
 * clearing the shared static AppOpenManager.isLoadingAd flag so it no longer reports an ad in
 * progress when the player opens.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.utils.AppOpenManager;

public final class CategoryAdListener extends AdListener {
    public final VideoListByCatActivity activity;

    public CategoryAdListener(VideoListByCatActivity videoListByCatActivity) {
        this.activity = videoListByCatActivity;
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        VideoListByCatActivity activity = this.activity;
        activity.navigateToPlayer();
    }
}
