/*
 * Copies the dashboard's selected status items into the downloads folder returned by Globals, then
 * resets the selection UI and refreshes both cached pager fragments. An item is copied only when
 * its destination file does not exist yet. On Android R and later the item's path is parsed as a
 * content URI and streamed through the content resolver; on older releases the file path is copied
 * directly with commons-io. Any IOException ends the loop, shows a failure toast and skips the
 * reset, so items copied before it stay on disk and the selection stays.
 */
package app.listeners;

import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.apache.commons.io.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import app.media.adapter.SdMediaAdapter;
import app.media.downloads.DownloadedStatusesFragment;
import app.media.downloads.StatusFragment;

import com.zallelin.design.DashboardSDActivity;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {

    public final DashboardSDActivity activity;

    public DownloadClickListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DashboardSDActivity act = activity;
        Globals globals = Globals.INSTANCE;
        globals.logEvent(act, "boom_whatsapp_download");
        // A null or empty recentItems list goes straight to the long "No files selected!" toast.
        if (act.recentItems != null && act.recentItems.size() > 0) {
            act.recentItems.size();
            String dir = globals.getWhatsAppDownloadsPath(act.context);
            try {
                for (ModelSD item : act.recentItems) {
                    String path = item.getFilePath();
                    // The downloads path and the item name are joined with no separator, so the
                    // file lands inside that folder only when the path ends with one:
                    // "/x/Downloads/" and "a.mp4" give "/x/Downloads/a.mp4".
                    String dest = globals.getWhatsAppDownloadsPath(act.context) + item.getName();
                    File destFile = new File(dest);
                    // Items already present are skipped silently, and the success toast still
                    // shows even when every item was skipped.
                    if (!destFile.exists()) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            // Scoped storage: copy the status through the content resolver
                            String path1 = globals.getWhatsAppDownloadsPath(act.context) + item.getName();
                            Uri uri = Uri.parse(item.getFilePath());
                            File file = new File(path1);
                            Intrinsics.checkNotNullParameter(uri, "uri");
                            Intrinsics.checkNotNullParameter(file, "file");
                            Intrinsics.checkNotNullParameter(act.context, "mContext");
                            Log.d("aaaaaaEXCCC", ":aaa");
                            try (InputStream inp = act.context.getContentResolver().openInputStream(uri)) {
                                Intrinsics.checkNotNull(inp);
                                try (OutputStream outp = new FileOutputStream(file)) {
                                    Log.d("aaaaaaEXCCC", "==" + inp);
                                    int i;
                                    byte[] buffer = new byte[1024];
                                    // Copies in 1024-byte chunks until read reports the end of the
                                    // stream.
                                    while ((i = inp.read(buffer)) > 0) {
                                        outp.write(buffer, 0, i);
                                        Log.d("aaaaaaEXCCC", "calledd" + i);
                                    }
                                }
                            } catch (Exception e) {
                                // A failed copy removes the incomplete file and is passed on to
                                // the IOException handler below, so no success is reported.
                                Log.d("aaaaaaEXCCC", "" + e);
                                file.delete();
                                throw new IOException(e);
                            }
                            // destFile names the same path as file, so the scan covers the file
                            // just written.
                            globals.scanFile(act.context, destFile);
                        } else {
                            // copyFileToDirectory keeps the source name, so the scanned path is
                            // rebuilt as dir plus the part after the last '/': "/a/b/c.mp4" gives
                            // dir + "c.mp4".
                            FileUtils.copyFileToDirectory(new File(path), new File(dir));
                            globals.scanFile(act.context, new File(dir + path.substring(path.lastIndexOf('/') + 1)));
                        }
                    }
                }
                Toast.makeText(act.context, "Downloaded successfully!", Toast.LENGTH_SHORT).show();
                act.recentItems.clear();
                // Selection state lives in static fields of the activity and the adapter, so this
                // reset reaches every instance that reads them.
                DashboardSDActivity.selectedCount = 0;
                act.binding.selectionBar.setVisibility(View.GONE);
                act.binding.headerLayout.setVisibility(View.VISIBLE);
                SdMediaAdapter.selectionMode = false;
                SdMediaAdapter.showCheckboxes = false;
                SdMediaAdapter.checkboxState = 0;
                // The fragment cached at pager index 1 is cast to DownloadedStatusesFragment and
                // the one at index 0 to StatusFragment; requireNonNull throws
                // NullPointerException, which the IOException catch does not handle, when either
                // is not cached.
                DownloadedStatusesFragment downloadedStatusesFragment =
                        (DownloadedStatusesFragment) act.pagerAdapter.getCachedFragment(1);
                Objects.requireNonNull(downloadedStatusesFragment);
                downloadedStatusesFragment.refreshList();
                StatusFragment downloadstatusFragment = (StatusFragment) act.pagerAdapter.getCachedFragment(0);
                Objects.requireNonNull(downloadstatusFragment);
                downloadstatusFragment.checkPermissionAndLoad();
            } catch (IOException exception) {
                Toast.makeText(act.context, "Download failed!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(act.context, "No files selected!", Toast.LENGTH_LONG).show();
        }
        // Runs after success, failure and an empty selection alike.
        act.binding.downloadButton.setVisibility(View.VISIBLE);
    }
}
