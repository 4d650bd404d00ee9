/*
 * Shares the fragment's current item to one fixed app, chosen by the item's type, through an
 * ACTION_SEND intent wrapped in a chooser. The stream is a FileProvider URI. For a plain path it
 * points at that file. For fromWhatsapp items on API 30 and above, the content URI is first copied
 * into the downloads folder and the copy is shared. Each target package is checked with
 * isAppInstalled, and AppOpenManager.shouldShowOnStart is set just before the chooser starts.
 */
package app.media.downloads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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

public final class ShareClickListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public ShareClickListener(VideoSliderFragment preview) {
        this.preview = preview;
    }

    @Override
    public final void onClick(View view) {
        ((VideoSliderActivity) preview.activity).loadShareInterstitial();

        // The cast needs the activity to be a VideoSliderActivity. The call comes first, so it is
        // made even when the share later stops for a failed copy or a missing app.
        Uri videoUri;
        Intent msgIntent = new Intent();
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.setAction(Intent.ACTION_SEND);

        // showingVideo sets only the MIME type. The shared URI is chosen separately below.
        if (preview.showingVideo) {
            msgIntent.setType("video/*");
        } else {
            msgIntent.setType("image/*");
        }

        // The copy path is taken only when fromWhatsapp is set and the SDK is 30 or more.
        // Otherwise getFilePath() is treated as a file path.
        if (!preview.fromWhatsapp || Build.VERSION.SDK_INT < 30) {
            // The authority is the package name plus ".provider". getUriForFile throws unless a
            // FileProvider with that authority is declared and the file lies under one of its
            // configured paths.
            videoUri = FileProvider.getUriForFile(preview.activity, preview.activity.getPackageName() + ".provider",
                    new File(preview.videoList.get(preview.currentPosition).getFilePath()));
        } else {
            String appDir = Globals.instance.getWhatsAppDownloadsPath(preview.activity) + preview.videoList.get(preview.currentPosition).getName();
            File file = new File(appDir);
            // A file already at appDir is reused without comparing it to the source, so a repeated
            // share skips the copy.
            if (!file.exists()) {
                Uri contentUri = Uri.parse(preview.videoList.get(preview.currentPosition).getFilePath());
                File file1 = new File(appDir);
                Context context = preview.activity;
                // Copy the content URI into the local downloads folder
                Log.d("aaaaaaEXCCC", ":aaa");
                // On an exception the partial copy is removed and nothing is scanned or shared.
                try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
                     OutputStream outputStream = new FileOutputStream(file1)) {
                    // A null stream throws here and is handled by the catch below like any copy
                    // failure.
                    Intrinsics.checkNotNull(inputStream);
                    Log.d("aaaaaaEXCCC", "==" + inputStream);
                    byte[] buffer = new byte[1024];
                    int read;
                    // Each pass copies at most 1024 bytes. The loop ends on -1 at end of stream or
                    // on a 0-byte read.
                    while ((read = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, read);
                        Log.d("aaaaaaEXCCC", "calledd" + read);
                    }
                } catch (Exception e) {
                    Log.d("aaaaaaEXCCC", "" + e);
                    file1.delete();
                    // A failed copy ends the tap with no toast and no share.
                    return;
                }
                Globals.instance.scanFile(preview.activity, file);

                // The copy now sits in the downloads folder, so the icon shows the downloaded
                // image, as DownloadClickListener does after its own copy.
                preview.binding.imgDownload.setImageResource(R.drawable.insta_story_downloaded_file);
            }

            videoUri = FileProvider.getUriForFile(preview.activity, preview.activity.getPackageName() + ".provider",
                    file);
        }

        msgIntent.putExtra(Intent.EXTRA_STREAM, videoUri);

        String msg = "Whatsapp not installed!";
        // getType() must not return null, because a switch on a null String throws
        // NullPointerException.
        switch(preview.videoList.get(preview.currentPosition).getType()) {
            case "whatsapp":
                String package_name = "com.whatsapp";
                if (!preview.isAppInstalled(package_name)) {
                    Globals.instance.showToast(preview.activity, msg);
                    return;
                }
                msgIntent.setPackage(package_name);
                // The flag is set only after the install check passes, so a missing app leaves it
                // unchanged.
                AppOpenManager.shouldShowOnStart = true;
                // Request code 0 is passed, so any result reaches the activity's onActivityResult
                // with that code.
                preview.activity.startActivityForResult(Intent.createChooser(msgIntent, preview.activity.getResources().getString(R.string.app_name)), 0);
                break;
            case "facebook":
                package_name = "com.facebook.katana";
                if (!preview.isAppInstalled(package_name)) {
                    Globals.instance.showToast(preview.activity, "Facebook not installed!");
                    return;
                }

                msgIntent.setPackage(package_name);
                AppOpenManager.shouldShowOnStart = true;
                preview.activity.startActivityForResult(Intent.createChooser(msgIntent, preview.activity.getResources().getString(R.string.app_name)), 0);
                break;
            case "insta":
                package_name = "com.instagram.android";
                if (!preview.isAppInstalled(package_name)) {
                    Globals.instance.showToast(preview.getActivity(), "Instagram not installed!");
                    return;
                }

                msgIntent.setPackage(package_name);
                AppOpenManager.shouldShowOnStart = true;
                preview.activity.startActivityForResult(Intent.createChooser(msgIntent, preview.activity.getResources().getString(R.string.app_name)), 0);
                break;
            // Any other type goes to the same package as the first case, but its message is shown
            // with Toast directly instead of through Globals.
            default:
                if (!preview.isAppInstalled("com.whatsapp")) {
                    Toast.makeText(preview.activity, msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                msgIntent.setPackage("com.whatsapp");
                AppOpenManager.shouldShowOnStart = true;
                preview.activity.startActivityForResult(Intent.createChooser(msgIntent, preview.activity.getResources().getString(R.string.app_name)), 0);
                break;
        }
    }

}
