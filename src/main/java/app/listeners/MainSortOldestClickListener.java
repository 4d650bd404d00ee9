/*
 * Click handler for the oldest-first sort option in a dialog on the main screen. It plays the tap
 * sound, closes the dialog, sets the activity's sortOrder to "oldest" and then asks the activity
 * to refresh its list.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MainSortOldestClickListener implements View.OnClickListener {
    public final MainActivitys activity;
    public final Dialog dialog;

    public MainSortOldestClickListener(MainActivitys mainActivitys, Dialog dialog) {
        this.activity = mainActivitys;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivitys this$0 = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals globals = Globals.INSTANCE;
        Activity mContext = this$0.mContext;
        // An unset mContext throws before the sound plays, so the dialog stays open and the sort
        // order is left as it was.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(mContext, R.raw.button_tap);
        dialog.dismiss();
        this$0.sortOrder = "oldest";
        this$0.refreshList();
    }
}
