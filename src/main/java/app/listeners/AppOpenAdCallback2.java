package app.listeners;

import com.zallelin.utils.AppOpenManager;

/**
 * Clears the shared isLoadingAd flag when onAdClosed() is called.
 */
public final class AppOpenAdCallback2 extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
    }
}
