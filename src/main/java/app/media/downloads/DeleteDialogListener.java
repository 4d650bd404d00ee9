/*
 * Builds and shows the delete confirmation dialog for the fragment's current item, reusing the
 * close-screen layout with its texts replaced. Each control gets its own listener: tvYes runs
 * ConfirmDeleteListener, and the others only dismiss the dialog, all but ivClose with the tap
 * sound.
 */
package app.media.downloads;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ExitDialogBaseBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DeleteDialogListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public DeleteDialogListener(VideoSliderFragment preview) {
        this.preview = preview;
    }

    @Override
    public final void onClick(View view) {
        // The layout is inflated with no parent, so setContentView on the dialog supplies its
        // container.
        ExitDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(preview.activity), R.layout.dialog_close_screen, null, false);
        Dialog dialog = new Dialog(preview.activity, R.style.MyAlertDialog);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        binding.tvAlert.setText("Delete");
        binding.tvNo.setText("Do you want to delete this file?");
        // ivClose dismisses without the tap sound; the other buttons play it.
        binding.ivClose.setOnClickListener(new DialogCloseListener(dialog));
        // Passing null still leaves layoutMain clickable in Android, so taps on the dialog body
        // are taken and do nothing.
        binding.layoutMain.setOnClickListener(null);
        binding.tvTitle.setOnClickListener(new DialogCancelListener(preview, dialog));
        binding.flAdContainer.setOnClickListener(new DialogDismissListener(preview, dialog));
        // A view keeps only one click listener, so this replaces DialogCancelListener set on tvTitle
        // above.
        binding.tvTitle.setOnClickListener(new DialogDismissAltListener(preview, dialog));
        binding.tvYes.setOnClickListener(new ConfirmDeleteListener(preview, dialog));
    }

}
