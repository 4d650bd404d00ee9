/*
 * Back button handler for the crop screen: plays the button-tap sound through Globals, then runs
 * the activity's normal back handling.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.InstaCropActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class InstaCropBackClickListener implements View.OnClickListener {
    public final InstaCropActivity activity;

    public InstaCropBackClickListener(InstaCropActivity instaCropActivity) {
        this.activity = instaCropActivity;
    }

    public final void onClick(View view) {
        InstaCropActivity instaCropActivity = this.activity;
        Intrinsics.checkNotNullParameter(instaCropActivity, "this$0");
        // The sound is requested before onBackPressed, while the screen is still in front.
        Globals.instance.playSound(instaCropActivity.getContext(), R.raw.button_tap);
        instaCropActivity.onBackPressed();
    }
}
