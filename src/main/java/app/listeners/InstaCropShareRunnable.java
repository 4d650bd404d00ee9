/*
 * Ends the crop screen's share step. It hides one layout, clears adShowing, broadcasts a
 * BR_INSTA_CROP intent carrying ShareToFeeds=true for a receiver elsewhere, and leaves the screen
 * through onBackPressed.
 */
package app.listeners;

import android.view.View;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.InstaCropActivity;
import com.zallelin.utils.AppPreferences;

public final class InstaCropShareRunnable implements Runnable {
    public final InstaCropActivity activity;

    public InstaCropShareRunnable(InstaCropActivity instaCropActivity) {
        this.activity = instaCropActivity;
    }

    public final void run() {
        InstaCropActivity instaCropActivity = this.activity;
        Intrinsics.checkNotNullParameter(instaCropActivity, "this$0");
        (!AppPreferences.INSTANCE.isDarkMode(instaCropActivity.getContext()) ? instaCropActivity.getBinding().watermarkLayout : instaCropActivity.getBinding().previewControls).setVisibility(View.GONE);
        instaCropActivity.adShowing = false;
        Intent intent = new Intent("com.zallelin.BR_INSTA_CROP");
        intent.putExtra("ShareToFeeds", true);
        // The broadcast goes out before onBackPressed, while the activity is still running.
        instaCropActivity.sendBroadcast(intent);
        instaCropActivity.onBackPressed();
    }
}
