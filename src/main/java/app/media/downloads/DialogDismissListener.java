/*
 * Plays the tap sound through Globals and dismisses the dialog. DeleteDialogListener attaches it
 * to flAdContainer, so a tap there closes the delete dialog like the other cancel controls.
 */
package app.media.downloads;

import android.app.Dialog;
import android.view.View;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DialogDismissListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public final Dialog dialog;

    public DialogDismissListener(VideoSliderFragment preview, Dialog dialog) {
        this.preview = preview;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Globals.instance.playSound(preview.activity, R.raw.button_tap);
        dialog.dismiss();
    }

}
