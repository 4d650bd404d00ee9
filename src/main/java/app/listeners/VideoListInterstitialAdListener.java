/*
 * When a Facebook interstitial on the category list is closed, it clears the static
 * AppOpenManager.isLoadingAd flag and then calls the activity's navigateToPlayer.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.utils.AppOpenManager;

public final class VideoListInterstitialAdListener extends AbstractAdListener {
    public final VideoListByCatActivity activity;

    public VideoListInterstitialAdListener(VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // The flag is cleared before navigating, so it is reset even if navigation throws.
        AppOpenManager.isLoadingAd = false;
        VideoListByCatActivity activity = this.activity;
        activity.navigateToPlayer();
    }
}
