/*
 * Plays the tap sound in the fragment's activity, then dismisses the given dialog. In
 * DeleteDialogListener its use on tvTitle is replaced straight away by DialogDismissAltListener.
 */
package app.media.downloads;

import android.app.Dialog;
import android.view.View;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DialogCancelListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public final Dialog dialog;

    public DialogCancelListener(VideoSliderFragment preview, Dialog dialog) {
        this.preview = preview;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Globals.instance.playSound(preview.activity, R.raw.button_tap);
        dialog.dismiss();
    }

}
