/*
 * Shares the fragment's current item through the system chooser with no fixed target package. It
 * adds a subject line and, for the "insta" type, a preset caption. The stream URI comes from
 * FileProvider. fromWhatsapp items on API 30 and above are first copied from their content URI
 * into the downloads folder, as in ShareClickListener, and the copy is shared. Other items are
 * shared from their own file path.
 */
package app.media.downloads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zallelin.design.VideoSliderActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class ShareIntentListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public ShareIntentListener(VideoSliderFragment preview) {
        this.preview = preview;
    }

    @Override
    public final void onClick(View view) {
        ((VideoSliderActivity) preview.activity).loadShareInterstitial();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                "Sharing by " + preview.activity.getResources().getString(R.string.app_name));
        // The type match ignores case here, unlike the exact string cases in ShareClickListener.
        if (preview.videoList.get(preview.currentPosition).getType().equalsIgnoreCase("insta")) {
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    preview.activity.getResources().getString(R.string.share_insta_post_text));
        }
        shareIntent.setType(preview.showingVideo ? "video/*" : "image/*");
        Uri uri;
        if (preview.fromWhatsapp && Build.VERSION.SDK_INT >= 30) {
            Globals globals = Globals.instance;
            String targetPath = globals.getWhatsAppDownloadsPath(preview.activity) + preview.videoList.get(preview.currentPosition).getName();
            File file = new File(targetPath);
            // A file already at targetPath is reused as it is, with no new copy.
            if (!file.exists()) {
                Uri contentUri = Uri.parse(preview.videoList.get(preview.currentPosition).getFilePath());
                File copyFile = new File(targetPath);
                Context context = preview.activity;
                // Copy the content URI into the local downloads folder
                Log.d("aaaaaaEXCCC", ":aaa");
                try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
                     OutputStream outputStream = new FileOutputStream(copyFile)) {
                    // A null stream throws here, and the catch treats it like any other copy
                    // failure.
                    Intrinsics.checkNotNull(inputStream);
                    Log.d("aaaaaaEXCCC", "==" + inputStream);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, read);
                        Log.d("aaaaaaEXCCC", "calledd" + read);
                    }
                } catch (Exception e) {
                    Log.d("aaaaaaEXCCC", "" + e);
                    copyFile.delete();
                    // The partial copy is removed and the tap ends before any broadcast or share.
                    return;
                }
                globals.scanFile(preview.activity, file);
                preview.binding.imgDownload.setImageResource(R.drawable.insta_story_downloaded_file);
            }
            // The save broadcast goes out on every API 30+ fromWhatsapp share, including when the
            // copy already existed.
            Intent saveIntent = new Intent("com.zallelin.BR_SAVE_STATUS");
            preview.activity.sendBroadcast(saveIntent);
            uri = FileProvider.getUriForFile(preview.activity, preview.activity.getPackageName() + ".provider", file);
        } else {
            File file = new File(preview.videoList.get(preview.currentPosition).getFilePath());
            uri = FileProvider.getUriForFile(preview.activity, preview.activity.getPackageName() + ".provider", file);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // No install check can stop this listener, so the flag is set on every share that gets
        // this far.
        AppOpenManager.shouldShowOnStart = true;
        preview.activity.startActivityForResult(Intent.createChooser(shareIntent, preview.activity.getResources().getString(R.string.app_name)), 0);
    }

}
