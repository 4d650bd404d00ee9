package app.ui.util;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.zallelin.utils.AppOpenManager;

public class AppOpenWrapper extends FullScreenContentCallback {

    /**
     * Final, so it is set only by the constructor and never reassigned.
     */
    public final AppOpenManager appOpenManager;

    public AppOpenWrapper(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * The shown ad is used up: it is dropped, onStart may show again, and the next ad is loaded.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }
}
