/*
 * Handles a tap on the exit dialog's confirm control: it plays the tap sound, dismisses the main
 * activity's exitDialog, finishes every activity in the task and then halts the process.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/* Closes the exit dialog and terminates the app */
public final class ExitAppClickListener implements View.OnClickListener {
    public final MainActivitys activity;

    public ExitAppClickListener(MainActivitys activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        Globals.INSTANCE.playSound(activity.mContext, R.raw.button_tap);
        Dialog dialog = activity.exitDialog;
        dialog.dismiss();
        activity.finishAffinity();
        System.exit(0);
        // Reached only if System.exit returns, which it does not under normal execution.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
