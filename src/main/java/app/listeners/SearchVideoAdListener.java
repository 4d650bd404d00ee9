/*
 * When the Google ad shown on SearchVideoActivity closes, clears the shared app-open loading flag
 * and opens the video player.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.SearchVideoActivity;
import com.zallelin.utils.AppOpenManager;

public final class SearchVideoAdListener extends AdListener {

    public final SearchVideoActivity activity;

    @Override
    public void onAdClosed() {
        // Cleared before openVideoPlayer runs, so the flag is already off when the player starts.
        AppOpenManager.isLoadingAd = false;
        SearchVideoActivity activity = this.activity;
        activity.openVideoPlayer();
    }

    public SearchVideoAdListener(final SearchVideoActivity activity) {
        super();
        this.activity = activity;
    }


}
