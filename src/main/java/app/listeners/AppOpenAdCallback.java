/*
 * Clears the shared AppOpenManager loading flag when a Google ad closes.
 */
package app.listeners;

import com.zallelin.utils.AppOpenManager;

public final class AppOpenAdCallback extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
    }
}
