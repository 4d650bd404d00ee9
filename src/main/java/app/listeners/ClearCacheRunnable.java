package app.listeners;

import com.zallelin.design.MainActivitys;

/**
 * Holds the activity so the b() call can run later as a Runnable. The activity must be non-null.
 */
public final class ClearCacheRunnable implements Runnable {
    public final MainActivitys activity;

    public ClearCacheRunnable(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    @Override
    public final void run() {
        MainActivitys mainActivitys = this.activity;
        int i = MainActivitys.defaultFlag;
        l.l.b.d_2.e(mainActivitys, "this$0");
        c.d.a.b.c(mainActivitys).b();
    }
}
