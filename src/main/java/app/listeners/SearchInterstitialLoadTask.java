package app.listeners;

import com.zallelin.design.SearchVideoActivity;

/**
 * Runnable that attaches a SearchVideoAdListener to the search screen's interstitial field.
 */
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
        int i = SearchVideoActivity.START_VALUE;
        l.l.b.d_2.e(searchVideoActivity, "this$0");
        searchVideoActivity.googleInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        c.h.b.e.a.l_2 interstitial = searchVideoActivity.googleInterstitial;
        l.l.b.d_2.c(interstitial);
        interstitial.c(new SearchVideoAdListener(searchVideoActivity));
    }
}
