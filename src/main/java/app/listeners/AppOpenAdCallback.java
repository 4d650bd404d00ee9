package app.listeners;

import com.zallelin.utils.AppOpenManager;

/**
 * Its only override clears the shared loading flag.
 */
public final class AppOpenAdCallback extends c.h.b.e.a.c_2 {
    @Override
    public void b() {
        AppOpenManager.isLoadingAd = false;
    }
}
