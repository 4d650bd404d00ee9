/*
 * Copies the fragment's current item into the downloads folder given by Globals, unless a file of
 * the item's name is already there. fromWhatsapp items on API 30 and above hold a content URI
 * string and are streamed through the ContentResolver. Other items are file paths copied with
 * FileUtils. After a copy the media scan runs, a save broadcast goes out, the download icon
 * switches to its downloaded image and a toast reports the outcome.
 */
package app.media.downloads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.apache.commons.io.FileUtils;

import com.zallelin.globals.Globals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DownloadClickListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public DownloadClickListener(VideoSliderFragment preview) {
        this.preview = preview;
    }

    @Override
    public final void onClick(View view) {
        Globals globals = Globals.instance;
        // The folder path is joined to file names by plain string concatenation, so it must end
        // with a separator for targetPath to land inside it.
        String downloadDir = globals.getWhatsAppDownloadsPath(preview.activity);
        try {
            String filePath = preview.videoList.get(preview.currentPosition).getFilePath();
            // The existence check uses getName(), while the FileUtils branch keeps the source's
            // own last path segment. The two must match for the check to find an earlier download.
            String targetPath = globals.getWhatsAppDownloadsPath(preview.activity) + preview.videoList.get(preview.currentPosition).getName();
            File file = new File(targetPath);
            Activity activity;
            String message;
            if (!file.exists()) {
                // This is the same SDK 30+ content-URI case as in ShareClickListener. Other items
                // are plain paths copied by FileUtils.
                if (preview.fromWhatsapp && Build.VERSION.SDK_INT >= 30) {
                    String copyPath = globals.getWhatsAppDownloadsPath(preview.activity) + preview.videoList.get(preview.currentPosition).getName();
                    Uri contentUri = Uri.parse(preview.videoList.get(preview.currentPosition).getFilePath());
                    File copyFile = new File(copyPath);
                    Context context = preview.activity;
                    // Copy the content URI into the local downloads folder
                    Log.d("aaaaaaEXCCC", ":aaa");
                    try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
                         OutputStream outputStream = new FileOutputStream(copyFile)) {
                        // A null stream from openInputStream throws here, and the catch below
                        // turns it into the download-failed toast.
                        Intrinsics.checkNotNull(inputStream);
                        Log.d("aaaaaaEXCCC", "==" + inputStream);
                        byte[] buffer = new byte[1024];
                        int read;
                        // read returns -1 at end of stream, and a 0-byte read also stops the loop.
                        // Each pass writes at most 1024 bytes.
                        while ((read = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, read);
                            Log.d("aaaaaaEXCCC", "calledd" + read);
                        }
                    } catch (Exception e) {
                        // Exceptions from the stream copy remove the incomplete copy and are passed
                        // on to the outer IOException handler, so no success is reported.
                        Log.d("aaaaaaEXCCC", "" + e);
                        copyFile.delete();
                        throw new IOException(e);
                    }
                    // file and copyFile name the same targetPath, so this scans the new copy.
                    globals.scanFile(preview.activity, file);
                } else {
                    FileUtils.copyFileToDirectory(new File(filePath), new File(downloadDir));
                    // For filePath "/a/b/clip.mp4", lastIndexOf('/') is 4, the substring is
                    // "clip.mp4", and downloadDir + "clip.mp4" is scanned, which is where
                    // copyFileToDirectory put it.
                    globals.scanFile(preview.activity, new File(downloadDir + filePath.substring(filePath.lastIndexOf('/') + 1)));
                }
                Intent intent = new Intent("com.zallelin.BR_SAVE_STATUS");
                preview.activity.sendBroadcast(intent);
                // Only a new copy changes the icon. An existing file leaves it as it is.
                preview.binding.imgDownload.setImageResource(R.drawable.insta_story_downloaded_file);
                activity = preview.activity;
                message = "Downloaded successfully!";
            } else {
                activity = preview.activity;
                message = "File already downloaded!";
            }
            // One toast covers both outcomes. An IOException from FileUtils skips it.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Copy failures are reported to the user
            Toast.makeText(preview.activity, "Download failed!", Toast.LENGTH_SHORT).show();
        }
    }

}
