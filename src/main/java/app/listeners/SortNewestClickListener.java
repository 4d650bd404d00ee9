/*
 * Click handler on MainActivitys' sort dialog that plays the tap sound, dismisses the dialog, sets
 * sortOrder to "newest" and refreshes the list.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SortNewestClickListener implements View.OnClickListener {
    public final MainActivitys activity;
    public final Dialog dialog;

    @Override
    final public void onClick(View view) {
        MainActivitys mainActivity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // An unset context throws before the dialog is dismissed, so the dialog stays open.
        Activity context = mainActivity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Globals.instance.playSound(context, R.raw.button_tap);
        dialog.dismiss();
        // refreshList takes no arguments, so the new order reaches it only through this field,
        // which has to be set first.
        mainActivity.sortOrder = "newest";
        mainActivity.refreshList();
    }

    public SortNewestClickListener(MainActivitys mainActivity, Dialog dialog2) {
        activity = mainActivity;
        dialog = dialog2;
    }
}
