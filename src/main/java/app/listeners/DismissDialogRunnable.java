/*
 * Runnable that closes the play-video screen's downloadDialog if one has been created; a null
 * dialog makes it do nothing.
 */
package app.listeners;

import android.app.Dialog;

import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public DismissDialogRunnable(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Dialog dialog = owner.downloadDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            // The dialog is dismissed only while it is showing and the activity is not finishing,
            // so running this after the screen starts closing does nothing.
            if (dialog.isShowing() && !owner.isFinishing()) {
                Dialog dialog2 = owner.downloadDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        }
    }
}
