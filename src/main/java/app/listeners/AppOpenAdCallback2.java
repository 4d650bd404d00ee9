package app.listeners;

import com.zallelin.utils.AppOpenManager;

/**
 * Clears the shared isLoadingAd flag when b() is called.
 */
public final class AppOpenAdCallback2 extends c.h.b.e.a.c_2 {
    @Override
    public void b() {
        AppOpenManager.isLoadingAd = false;
    }
}
