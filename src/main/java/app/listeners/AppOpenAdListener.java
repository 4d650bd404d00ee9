package app.listeners;

import com.zallelin.utils.AppOpenManager;

/**
 * Clears the shared AppOpenManager.isLoadingAd flag, which RewardAdClickListener sets to true.
 */
public final class AppOpenAdListener extends c.h.b.e.a.c_2
{
    @Override
    public void b()
    {
        AppOpenManager.isLoadingAd = false;
    }
}
