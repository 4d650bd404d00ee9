/*
 * Closes a dialog shown over the video-making screen after playing the button-tap sound through
 * Globals. The sound needs the activity's context, so the sound and the dismissal happen only when
 * that context is set.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final VideoMakingActivity activity;
    public final Dialog dialog;

    public DialogButtonClickListener(VideoMakingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VideoMakingActivity owner = activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals globals = Globals.instance;
        Activity activity = owner.context;
        // With a null context, neither the sound nor the dismiss runs; Intrinsics throws an
        // UninitializedPropertyAccessException naming mContext instead.
        if (activity != null) {
            globals.playSound(activity, R.raw.button_tap);
            dialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
