/*
 * Runnable that sets the InstaCrop loading bar's progress to 1. It uses the dark-mode preference,
 * read through the activity's context, to choose between pbLoadingDark and pbLoading, and only the
 * chosen bar changes.
 */
package app.listeners;

import com.zallelin.design.InstaCropActivity;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class InstaCropProgressRunnable implements Runnable {
    public final InstaCropActivity activity;

    public InstaCropProgressRunnable(InstaCropActivity instaCropActivity) {
        this.activity = instaCropActivity;
    }

    @Override
    public final void run() {
        InstaCropActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (AppPreferences.INSTANCE.isDarkMode(this$0.getContext())) {
            this$0.getBinding().pbLoadingDark.setProgress(1);
        } else {
            this$0.getBinding().pbLoading.setProgress(1);
        }
    }
}
