/*
 * Cancel button for a VideoMakingActivity dialog. It plays the tap sound and dismisses the given
 * dialog, and changes no activity state itself.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DialogCancelClickListener implements View.OnClickListener {

    public final VideoMakingActivity activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        VideoMakingActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals.instance.playSound(activity.context, R.raw.button_tap);
        // dismiss also runs any OnDismissListener attached to this dialog; if
        // DialogDismissListener is attached, rewardPending is cleared as a result.
        dialog.dismiss();
    }

    public DialogCancelClickListener(final VideoMakingActivity activity,
                                      final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

}
