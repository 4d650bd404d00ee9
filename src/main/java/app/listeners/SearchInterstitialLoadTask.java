/*
 * Runnable that starts a Google interstitial load on the search screen's shared interstitial and
 * attaches SearchVideoAdListener to receive its events.
 */
package app.listeners;

import com.zallelin.design.SearchVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInterstitialLoadTask implements Runnable
{
    public final SearchVideoActivity activity;

    public SearchInterstitialLoadTask(SearchVideoActivity searchVideoActivity)
    {
        this.activity = searchVideoActivity;
    }

    @Override
    public final void run()
    {
        SearchVideoActivity searchVideoActivity = activity;
        Intrinsics.checkNotNullParameter(searchVideoActivity, "this$0");
        // googleInterstitial must already exist when this runs, since loadAd is called on it
        // directly.
        searchVideoActivity.googleInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        com.google.android.gms.ads.InterstitialAd interstitial = searchVideoActivity.googleInterstitial;
        Intrinsics.checkNotNull(interstitial);
        interstitial.setAdListener(new SearchVideoAdListener(searchVideoActivity));
    }
}
