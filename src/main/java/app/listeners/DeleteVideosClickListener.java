/*
 * Handles the confirm tap of the dashboard's delete dialog. It deletes each selected downloaded
 * file, removes those files from the list held by the cached page-1 fragment, resets the shared
 * static selection state and switches the toolbar back out of selection mode. It reads
 * selectedItems and pagerAdapter from the activity, so both must be filled before the tap.
 * selectedItems is cleared only after the loop and the list updates have used it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zallelin.design.DashboardSDActivity;
import com.zallelin.globals.Globals;

import app.media.adapter.DownloadedMediaAdapter;
import app.media.downloads.DownloadedStatusesFragment;
import app.media.downloads.StatusFragment;

import java.io.File;

public final class DeleteVideosClickListener implements View.OnClickListener {
    public final DashboardSDActivity activity;
    public final Dialog dialog;

    public DeleteVideosClickListener(DashboardSDActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DashboardSDActivity owner = activity;
        Dialog dialog1 = dialog;
        dialog1.dismiss();
        // Each selected file that is deleted is removed from the downloaded list and passed to scanFile,
        // one entry at a time.
        boolean allDeleted = true;
        for (int i = 0; i < owner.selectedItems.size(); i++) {
            File file = new File(owner.selectedItems.get(i).getFilePath());
            // A failed delete counts as a failure only if the file still exists afterwards. A path
            // that was already gone is treated as deleted and is still removed from the list.
            if (!file.delete() && file.exists()) {
                allDeleted = false;
                continue;
            }
            Fragment downloadedVideosFragment = owner.pagerAdapter.getCachedFragment(1);
            ((DownloadedStatusesFragment) downloadedVideosFragment).mediaItems.remove(owner.selectedItems.get(i));
            Globals.instance.scanFile(owner.context, file);
        }


        Toast.makeText(owner.context, allDeleted ? "Deleted successfully!" : "Some files could not be deleted", Toast.LENGTH_SHORT).show();
        // The count and the three static adapter flags are reset whatever the outcome, so
        // selection mode ends even when some files remain.
        DashboardSDActivity.selectedCount = 0;
        DownloadedMediaAdapter.selectionMode = false;
        DownloadedMediaAdapter.selectionActive = false;
        DownloadedMediaAdapter.selectionState = 0;


        Fragment downloadedVideosFragment = owner.pagerAdapter.getCachedFragment(1);
        ((DownloadedStatusesFragment) downloadedVideosFragment).updateEmptyState();


        owner.selectedItems.clear();


        // After the deletion, page 0 reloads its status list through checkPermissionAndLoad.
        Fragment viewFragment = owner.pagerAdapter.getCachedFragment(0);
        ((StatusFragment) viewFragment).checkPermissionAndLoad();

        owner.binding.selectionLayout.setVisibility(View.GONE);
        owner.binding.headerLayout.setVisibility(View.VISIBLE);
        owner.binding.introButton.setVisibility(View.VISIBLE);

    }
}
