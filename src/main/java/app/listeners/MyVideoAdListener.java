/*
 * Facebook interstitial listener for MyVideoActivity. When the ad is dismissed it clears
 * AppOpenManager's static isLoadingAd flag, then opens the player with the activity's filePath as
 * it stands at dismissal, not at construction.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.MyVideoActivity;
import com.zallelin.utils.AppOpenManager;

public final class MyVideoAdListener extends AbstractAdListener {

    public final MyVideoActivity activity;

    public MyVideoAdListener(MyVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
        activity.openPlayer(activity.filePath);
    }
}
