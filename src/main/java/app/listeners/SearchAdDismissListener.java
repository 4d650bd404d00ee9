/*
 * After any dismissal of the search screen's Facebook interstitial, clears the app-open loading
 * flag and then opens the video player.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.SearchVideoActivity;
import com.zallelin.utils.AppOpenManager;

public final class SearchAdDismissListener extends AbstractAdListener {
    public final SearchVideoActivity activity;

    public SearchAdDismissListener(SearchVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
        SearchVideoActivity activity = this.activity;
        activity.openVideoPlayer();
    }

}
