/*
 * Click handler that plays the tap sound and then dismisses the activity's progress dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class PlayMyVideoDismissListener implements View.OnClickListener {

    public final PlayMyVideoActivity activity;

    public PlayMyVideoDismissListener(final PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayMyVideoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals gl = Globals.instance;
        Activity context = activity.context;
        // An unset context throws before any sound is played or any dialog is dismissed.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        gl.playSound(context, R.raw.button_tap);
        Dialog progressDialog = activity.progressDialog;
        // progressDialog must be non-null; a null dialog throws a NullPointerException after the
        // sound has already played.
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.dismiss();
    }
}
