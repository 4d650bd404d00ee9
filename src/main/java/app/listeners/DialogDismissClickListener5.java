/*
 * Closes a dialog on the video-making screen after playing the button tap sound through the
 * activity's mContext.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

// Plays the tap sound and closes the dialog.
public final class DialogDismissClickListener5 implements View.OnClickListener {

    /**
     * Screen whose mContext supplies the context for the sound.
     */
    public final VideoMakingActivity videoMakingActivity;
    /**
     * Dialog this listener closes; supplied by whoever created the listener.
     */
    public final Dialog dialog;

    public DialogDismissClickListener5(final VideoMakingActivity videoMakingActivity, final Dialog dialog) {
        this.videoMakingActivity = videoMakingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final VideoMakingActivity activity = videoMakingActivity;
        final Dialog shownDialog = dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(shownDialog, "$dialog");

        // A null mContext throws before the sound plays, so the dialog then stays open.
        Activity context = activity.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Globals.INSTANCE.playSound(context, R.raw.button_tap);
        shownDialog.dismiss();
    }
}
