/*
 * Runnable that sets the given AppStatusActivity's backPressedOnce flag to false when run;
 * Intrinsics rejects a null activity before the write.
 */
package app.listeners;

import com.zallelin.design.AppStatusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusResetTask implements Runnable {
    public final AppStatusActivity activity;

    public AppStatusResetTask(AppStatusActivity appStatusActivity) {
        this.activity = appStatusActivity;
    }

    @Override
    public final void run() {
        AppStatusActivity appStatusActivity = this.activity;
        Intrinsics.checkNotNullParameter(appStatusActivity, "this$0");
        appStatusActivity.backPressedOnce = false;
    }
}
