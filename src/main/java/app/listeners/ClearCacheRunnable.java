package app.listeners;

import com.bumptech.glide.Glide;
import com.zallelin.design.MainActivitys;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity so the Glide disk-cache clear can run later as a Runnable. The activity must be non-null.
 */
public final class ClearCacheRunnable implements Runnable {
    public final MainActivitys activity;

    public ClearCacheRunnable(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    @Override
    public final void run() {
        MainActivitys mainActivitys = this.activity;
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        Glide.get(mainActivitys).clearDiskCache();
    }
}
