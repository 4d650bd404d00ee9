/*
 * Runnable that makes the InstaCrop activity's loading bar visible. It picks pbLoadingDark when
 * AppPreferences reports dark mode for the activity's context and pbLoading otherwise; the other
 * bar's visibility is left untouched.
 */
package app.listeners;

import android.view.View;
import com.zallelin.design.InstaCropActivity;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class InstaCropVisibilityRunnable implements Runnable {
    public final InstaCropActivity activity;

    public InstaCropVisibilityRunnable(InstaCropActivity instaCropActivity) {
        this.activity = instaCropActivity;
    }

    @Override
    public final void run() {
        InstaCropActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (AppPreferences.INSTANCE.isDarkMode(this$0.getContext())) {
            this$0.getBinding().pbLoadingDark.setVisibility(View.VISIBLE);
        } else {
            this$0.getBinding().pbLoading.setVisibility(View.VISIBLE);
        }
    }
}
