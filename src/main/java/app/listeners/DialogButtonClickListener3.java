/*
 * Sort-option button in a MainActivitys dialog. It plays the tap sound, closes the dialog,
 * switches sortOrder to "popular" and reloads the list.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DialogButtonClickListener3 implements View.OnClickListener {

    public final MainActivitys activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        MainActivitys activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals.instance.playSound(activity.context, R.raw.button_tap);
        dialog.dismiss();
        // sortOrder is assigned before refreshList runs, so that call already sees "popular".
        activity.sortOrder = "popular";
        activity.refreshList();
    }

    public DialogButtonClickListener3(MainActivitys activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
}
