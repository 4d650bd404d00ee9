/*
 * Plays the tap sound in the fragment's activity and dismisses the dialog, the same steps as
 * DialogCancelListener. DeleteDialogListener attaches it to tvTitle, where it is the listener that
 * stays in effect.
 */
package app.media.downloads;

import android.app.Dialog;
import android.view.View;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DialogDismissAltListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public final Dialog dialog;

    public DialogDismissAltListener(VideoSliderFragment preview, Dialog dialog) {
        this.preview = preview;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Globals.instance.playSound(preview.activity, R.raw.button_tap);
        dialog.dismiss();
    }

}
