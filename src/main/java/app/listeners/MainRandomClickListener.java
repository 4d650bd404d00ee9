/*
 * Click listener tied to a MainActivitys dialog: a click plays the tap sound through Globals,
 * dismisses the dialog, sets the activity's sortOrder to "random" and calls refreshList().
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MainRandomClickListener implements View.OnClickListener {
    public final MainActivitys activity;
    public final Dialog dialog;

    public MainRandomClickListener(MainActivitys mainActivitys, Dialog dialog2) {
        this.activity = mainActivitys;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        MainActivitys mainActivitys = this.activity;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Globals globals = Globals.instance;
        Activity context = mainActivitys.context;
        // Without a context the exception ends the click before the dismiss, so sortOrder stays
        // unchanged.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        dialog2.dismiss();
        // sortOrder changes only after the dialog is dismissed and before refreshList() is called.
        mainActivitys.sortOrder = "random";
        mainActivitys.refreshList();
    }
}
