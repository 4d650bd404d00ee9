/*
 * Handles a click on the dashboard's delete button: with at least one selected file it builds a
 * confirmation dialog from a data-bound layout, otherwise it shows a short toast. The dialog is
 * shown first, and only then are its title and message filled in and its listeners attached.
 * Opening the dialog also bumps the activity's tap counter and hides its delete button. Three
 * dialog views get listeners built with the dialog, and the yes view gets one built with both the
 * activity and the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zallelin.design.DashboardSDActivity;

import app.databinding.ExitDialogBaseBinding;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DashboardDeleteClickListener implements View.OnClickListener {

    public final DashboardSDActivity activity;

    public DashboardDeleteClickListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DashboardSDActivity act = activity;
        // An empty selection never opens the dialog and falls through to the toast.
        if (act.selectedFiles.size() > 0) {
            String str = " file(s)?";
            ExitDialogBaseBinding dialogBinding = (ExitDialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(act.context), R.layout.dialog_close_screen, null, false);
            Dialog mExitDialog = new Dialog(act.context, R.style.MyAlertDialog);
            mExitDialog.setCancelable(true);
            mExitDialog.setContentView(dialogBinding.getRoot());
            mExitDialog.show();
            act.tapCount++;
            // The delete button is hidden as soon as the dialog opens, and the dismiss listener
            // attached next is built with the same activity.
            act.binding.deleteButton.setVisibility(View.GONE);
            mExitDialog.setOnDismissListener(new DashboardDismissListener(act));
            dialogBinding.tvAlert.setText("Delete");
            // With three selected files the message reads "Do you want to delete 3 file(s)?".
            dialogBinding.tvNo.setText("Do you want to delete " + act.selectedFiles.size() + str);
            dialogBinding.flAdContainer.setOnClickListener(new DismissDialogClickListener(mExitDialog));
            // layoutMain gets no handler. The delete runs from tvYes, whose listener gets both the
            // activity and the dialog.
            dialogBinding.layoutMain.setOnClickListener(null);
            dialogBinding.tvTitle.setOnClickListener(new DialogDismissClickListener3(mExitDialog));
            dialogBinding.ivClose.setOnClickListener(new DismissDialogClickListener2(mExitDialog));
            dialogBinding.tvYes.setOnClickListener(new DeleteVideosClickListener(act, mExitDialog));
        } else {
            Toast.makeText(act.context, "No files selected!", Toast.LENGTH_SHORT).show();
        }
    }
}
