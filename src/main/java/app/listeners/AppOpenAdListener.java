/*
 * Clears the shared AppOpenManager loading flag whenever an ad closes.
 */
package app.listeners;

import com.zallelin.utils.AppOpenManager;

public final class AppOpenAdListener extends com.google.android.gms.ads.AdListener
{
    @Override
    public void onAdClosed()
    {
        AppOpenManager.isLoadingAd = false;
    }
}
