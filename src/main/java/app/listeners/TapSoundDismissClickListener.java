package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

final public class TapSoundDismissClickListener implements View.OnClickListener {
    public final VideoMakingActivity activity;
    public final Dialog dialog;

    public TapSoundDismissClickListener(VideoMakingActivity vMEditActivity, Dialog dialog) {
        this.activity = vMEditActivity;
        this.dialog = dialog;
    }

    /**
     * The tap sound is played through mContext before the dialog given at construction is closed.
     * That dialog is kept separately from the activity's rewardDialog.
     */
    @Override
    public final void onClick(View view) {
        VideoMakingActivity vMEditActivity = this.activity;
        Dialog dialog = this.dialog;
        Globals globals = Globals.instance;
        Activity activity = vMEditActivity.mContext;
        globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
    }
}
