/*
 * Builds one SEND_MULTIPLE intent for the items selected on the dashboard and starts it. The
 * pager's current page chooses the list: page 0 shares selectedStatuses, any other page shares
 * selectedSaved. Each file becomes a content URI through FileProvider. On API 30 and up, statuses
 * are first copied into the downloads path so a real file exists to share. The selection is reset
 * afterwards on every path.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zallelin.design.DashboardSDActivity;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppOpenManager;

import java.io.File;
import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

// Shares the files selected on the current dashboard page.
public final class DashboardSdShareClickListener implements View.OnClickListener {

    /**
     * Supplies the selection lists, context, pager and copy helper that onClick uses.
     */
    public final DashboardSDActivity dashboardActivity;

    public DashboardSdShareClickListener(final DashboardSDActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.putExtra("android.intent.extra.SUBJECT", "Sharing by " + dashboardActivity.getResources().getString(R.string.app_name));
        intent.setType("image/*,video/*");
        ArrayList<Uri> uris = new ArrayList<>();
        if (dashboardActivity.binding.viewPager.getCurrentItem() == 0) {
            // API 30 is Android 11; below it each status's stored path is used directly as the
            // file.
            if (Build.VERSION.SDK_INT >= 30) {
                // Statuses are copied into the downloads folder first so they can be shared by file.
                for (ModelSD modelSD : dashboardActivity.selectedStatuses) {
                    // The name is appended straight onto the downloads path string with no
                    // separator added; a file that already exists under that name is shared as is,
                    // without copying again.
                    File dstfile = new File(Globals.INSTANCE.getWhatsAppDownloadsPath(dashboardActivity.context) + modelSD.getName());
                    if (!dstfile.exists()) {
                        dashboardActivity.copyFile(Uri.parse(modelSD.getFilePath()), dstfile, dashboardActivity.context);
                        Globals.INSTANCE.scanFile(dashboardActivity.context, dstfile);
                    }
                    // The "<package>.provider" authority must match the FileProvider declared for
                    // the app, or FileProvider.getUriForFile fails for that file.
                    uris.add(FileProvider.getUriForFile(dashboardActivity.context, dashboardActivity.context.getPackageName() + ".provider", dstfile));
                }
            } else {
                for (ModelSD modelSD : dashboardActivity.selectedStatuses) {
                    File file = new File(modelSD.getFilePath());
                    uris.add(FileProvider.getUriForFile(dashboardActivity.context, dashboardActivity.context.getPackageName() + ".provider", file));
                }
            }
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            // selectedCount is a static on DashboardSDActivity, not the list size. Copies and URIs
            // are made before this check, so it only decides whether the intent starts.
            if (DashboardSDActivity.selectedCount <= 0) {
                Toast.makeText(dashboardActivity.context, "No files selected!", Toast.LENGTH_SHORT).show();
            } else {
                AppOpenManager.shouldShowOnStart = true;
                dashboardActivity.startActivityForResult(intent, 0);
            }
        } else {
            for (ModelSD modelSD : dashboardActivity.selectedSaved) {
                File file = new File(modelSD.getFilePath());
                uris.add(FileProvider.getUriForFile(dashboardActivity.context, dashboardActivity.context.getPackageName() + ".provider", file));
            }
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            if (DashboardSDActivity.selectedCount <= 0) {
                Toast.makeText(dashboardActivity.context, "No files selected!", Toast.LENGTH_SHORT).show();
            } else {
                AppOpenManager.shouldShowOnStart = true;
                // Only the saved-files branch logs this analytics event before starting the share.
                Globals.INSTANCE.logEvent(dashboardActivity, "boom_whatsapp_download");
                dashboardActivity.startActivityForResult(intent, 0);
            }
        }
        // Runs after the toast path too, so the selection is cleared even when nothing was shared.
        dashboardActivity.resetSelection();
    }
}
