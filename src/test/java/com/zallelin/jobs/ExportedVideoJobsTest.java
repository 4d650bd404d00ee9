/*
 * Drives the screen that previews an exported video, using the stub server. preview() starts the
 * server and the home screen, then puts a video under the app's created folder: either a copy of
 * the stub clip or an ffmpeg-rotated portrait of it. It then starts VideoPreviewActivity with the
 * FilePath, FileName and video_object extras. Each test taps a share button through tap(), which
 * clears earlier started intents and grants a storage request if one appears. It then reads the
 * chooser with sent() and compares name and byte size from disk against what the content resolver
 * returns for the shared uri, so a share of the wrong file fails.
 */
package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallelin.AppHost;
import com.zallelin.design.InstaCropActivity;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;
import app.ui.util.RateDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The exported video's preview, its shares, back / back home, and the
 * Instagram square crop. From the app's start to MainActivitys, then VideoPreviewActivity from the intent
 * VideoMakingActivity.handleExit builds after an export (EditorJobsTest renders the export itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ExportedVideoJobsTest {
    /**
     * Authority the shared content uri must carry; sent() compares it with uri.getAuthority(), so
     * it has to match the FileProvider authority the app declares.
     */
    private static final String PROVIDER = "videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.provider";

    /** The server's template "Birthday Party" as the editor holds it (320×240), or its portrait twin. */
    private static String template(boolean portrait) throws Exception {
        // Reads the stub server's template list from disk on every call, so the test sees the same
        // data the stub server holds.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server-data/templates.json").toPath()))).getAsJsonObject();
        for (JsonElement t : data.getAsJsonArray("templates")) {
            JsonObject template = t.getAsJsonObject();
            // Only the entry whose folder is bday1 is used, and its JSON goes back as one string
            // for the video_object extra.
            if (template.get("folder").getAsString().equals("bday1")) {
                // For portrait, width and height become 240 and 320, matching the ffmpeg transpose
                // in preview(); the crop intent is later checked to carry height 320.
                if (portrait) {
                    template.addProperty("width", 240);
                    template.addProperty("height", 320);
                }
                return template.toString();
            }
        }
        // Reached only when the stub data has no bday1 template, so the test stops before any
        // screen starts.
        throw new IllegalStateException("no bday1");
    }

    /** From the start to the home screen; then the export's file in the created folder and the preview the editor opens. */
    private static VideoPreviewActivity preview(boolean portrait) throws Exception {
        // The server is started before launch so the home screen's first load, allowed up to 30
        // 000 ms, gets answers.
        AppHost.startServer();
        Activity main = AppHost.launch(MainActivitys.class, 30_000);
        assertTrue(main instanceof MainActivitys);
        // One millisecond value goes into both the on-disk name and the FileName extra, so the two
        // names differ only in their Insta_ part.
        long now = System.currentTimeMillis();
        File exported = new File(Globals.instance.getCreatedFolderPath(main) + "Zallelin_" + now + ".mp4");
        File clip = new File("stubs/server-data/media/bday1/ready.mp4");
        if (portrait) {
            // transpose=1 turns the 320×240 clip a quarter turn into 240×320; -nostdin keeps
            // ffmpeg off the test's input, -y overwrites, and its output is discarded so an unread
            // pipe cannot stall waitFor.
            Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-nostdin", "-y", "-i", clip.getPath(), "-vf", "transpose=1",
                    exported.getPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // A non-zero exit means no portrait file was written, so the test stops here rather
            // than in the preview.
            assertEquals(0, ffmpeg.waitFor());
        } else {
            // Landscape uses the stub clip byte for byte, so its name and size are what the shares
            // must serve.
            Files.copy(clip.toPath(), exported.toPath());
        }
        Intent intent = new Intent(main, VideoPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FilePath is the file on disk while FileName is a different name; the portrait test
        // expects the square render to be written under FileName in the created folder.
        intent.putExtra("FilePath", exported.getPath());
        intent.putExtra("FileName", "Zallelin_Insta_" + now + ".mp4");
        intent.putExtra("video_object", template(portrait));
        return (VideoPreviewActivity) AppHost.start(intent);
    }

    private static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** A tap on one of the screen's share buttons, which shows; where it asks for storage, the user allows it. */
    private static void tap(Activity activity, ImageView button) {
        // A button with no drawable does not show, so a tap on it would not be one a user could
        // make.
        assertNotNull(button.getDrawable());
        // Clears intents started before this tap so sent() reads only what this tap starts.
        shadowOf(activity).clearNextStartedActivities();
        // Kept to compare by reference after the tap: a different object means this tap asked for
        // a permission.
        Object before = shadowOf(activity).getLastRequestedPermission();
        AppHost.tap(button);
        AppHost.idle(100);
        // When the tap asked for storage, anything started meanwhile is dropped and the grant
        // follows, so the chooser read next is the one started after permission.
        if (shadowOf(activity).getLastRequestedPermission() != before) {
            shadowOf(activity).clearNextStartedActivities();
            AppHost.allow(activity);
        }
    }

    /** The share the chooser carries: ACTION_SEND of a video pinned to {@code app}, its file served by the FileProvider. */
    private static Uri sent(Activity activity, String app) {
        // Takes the next intent this activity started; if none was started, chooser is null and
        // the next line throws.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share sits inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // A null app means no package is pinned, as for the general share button.
        assertEquals(app, send.getPackage());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content uri rather than a file uri, so the receiving app reads the video through the
        // provider.
        assertEquals("content", uri.getScheme());
        assertEquals(PROVIDER, uri.getAuthority());
        return uri;
    }

    /** The FileProvider's answer for a uri: the file's name and size. */
    private static String served(Uri uri) {
        // Queries with a null projection, so the provider answers with its default columns;
        // try-with-resources closes the cursor.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // Name and size joined by one space, the same form as served(File), so both sides
            // compare as a single string, such as a name followed by its byte count.
            return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) + " " + cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
        }
    }

    /**
     * The disk side of the comparison: the file's own name and its length in bytes.
     */
    private static String served(File file) {
        return file.getName() + " " + file.length();
    }


    /** The preview plays the exported file; WhatsApp, Facebook and "other" each get it by intent through the FileProvider. */
    @Test
    public void exportedVideoPlaysAndGoesToEachAppThroughTheFileProvider() throws Exception {
        // Landscape, so the file on disk is the stub clip unchanged.
        VideoPreviewActivity preview = preview(false);
        // The player's current item must be the FilePath extra parsed as a uri.
        assertEquals(Uri.parse(preview.filePath), preview.player.getCurrentMediaItem().playbackProperties.uri);
        // Polls up to 50 times with 100 ms idles, about 5 s, for playback state 3, the player's
        // READY.
        for (int i = 0; i < 50 && preview.player.getPlaybackState() != 3; i++) {
            AppHost.idle(100);
        }
        assertEquals("READY: the exported file was read", 3, preview.player.getPlaybackState());
        File file = new File(preview.filePath);

        // Only the two pinned packages are installed; the general share pins none, so it needs no
        // install.
        install("com.whatsapp", "com.facebook.katana");
        tap(preview, preview.binding.ivWa);
        assertEquals(served(file), served(sent(preview, "com.whatsapp")));
        tap(preview, preview.binding.ivFb);
        assertEquals(served(file), served(sent(preview, "com.facebook.katana")));
        tap(preview, preview.binding.ivShare);
        // null because the general share button's intent pins no package.
        assertEquals(served(file), served(sent(preview, null)));
    }

    /** Without WhatsApp or Facebook the code's "not installed" toast shows and nothing is started. */
    @Test
    public void shareToAnAppNotInstalledShowsItsToast() throws Exception {
        // Nothing is installed here, so each of the three buttons takes its not-installed path.
        VideoPreviewActivity preview = preview(false);
        tap(preview, preview.binding.ivWa);
        assertEquals("Whatsapp not installed!", ShadowToast.getTextOfLatestToast());
        // A null next intent shows the toast was the tap's only visible effect.
        assertNull(shadowOf(preview).getNextStartedActivity());
        tap(preview, preview.binding.ivFb);
        assertEquals("Facebook not installed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
        tap(preview, preview.binding.ivInsta);
        assertEquals("Instagram not installed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    /** The first back shows the rate dialog and stays; "Back home" then returns to MainActivitys. */
    @Test
    public void firstBackShowsTheRateDialogThenBackHomeReturnsToMain() throws Exception {
        VideoPreviewActivity preview = preview(false);
        // The rate flag starts unset in a fresh run; the first back must set it.
        assertFalse(AppPreferences.INSTANCE.isRateUs(preview));
        preview.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog);
        assertTrue(dialog.isShowing());
        assertTrue(AppPreferences.INSTANCE.isRateUs(preview));
        // The dialog is shown in place of finishing the screen.
        assertFalse(preview.isFinishing());
        dialog.dismiss();

        // Drops intents from earlier steps so the next started one is the home intent.
        shadowOf(preview).clearNextStartedActivities();
        preview.binding.cvBackHome.performClick();
        AppHost.idle(500);
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(MainActivitys.class.getName(), home.getComponent().getClassName());
        // With CLEAR_TOP an existing MainActivitys is brought forward and the screens above it are
        // removed, rather than a new home being stacked on the preview.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(AppHost.start(home) instanceof MainActivitys);
    }

    /** A portrait video to Instagram goes through InstaCropActivity's square render, BR_INSTA_CROP, then the feed share. */
    @Test
    public void portraitVideoToInstagramIsRenderedSquareThenShared() throws Exception {
        // Portrait: the file on disk is 240×320 and the template says the same.
        VideoPreviewActivity preview = preview(true);
        // With the target package installed, the tap opens the crop screen instead of showing a
        // toast.
        install("com.instagram.android");
        tap(preview, preview.binding.ivInsta);
        Intent crop = shadowOf(preview).getNextStartedActivity();
        assertEquals(InstaCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen receives the same path, name and template as the preview.
        assertEquals(preview.filePath, crop.getStringExtra("FilePath"));
        assertEquals(preview.fileName, crop.getStringExtra("FileName"));
        // 320 is the portrait template's height, so the crop was handed the portrait dimensions.
        assertEquals(320, new Gson().fromJson(crop.getStringExtra("video_object"), JsonObject.class).get("height").getAsInt());

        // The media framework's part: MediaPlayer reads the file's duration (ffprobe reads it here).
        File portrait = new File(preview.filePath);
        // ffprobe reports seconds as a decimal string; times 1000 and rounded gives ms, so 4.48
        // becomes 4480.
        int ms = Math.round(Float.parseFloat(AppHost.probe(portrait).get("duration")) * 1000);
        // Robolectric's MediaPlayer decodes nothing, so the duration is registered for this data
        // source before the crop screen opens it; the 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(preview, Uri.fromFile(portrait)), new ShadowMediaPlayer.MediaInfo(ms, 0));
        InstaCropActivity insta = (InstaCropActivity) AppHost.start(crop);
        // The crop screen read exactly the registered duration.
        assertEquals(ms, insta.duration);
        insta.binding.tvOk.performClick();
        // Up to 300 polls of 100 ms, about 30 s, for the render to finish and the screen to close.
        for (int i = 0; i < 300 && !insta.isFinishing(); i++) {
            AppHost.idle(100);
        }
        assertTrue("the crop answered and closed", insta.isFinishing());
        // The square is looked for under FileName in the created folder, not at the portrait's
        // FilePath.
        File square = new File(Globals.instance.getCreatedFolderPath(preview) + preview.fileName);
        Map<String, String> size = AppHost.probe(square);
        // 320 on each side, the portrait's longer edge, from a 240×320 input.
        assertEquals("320,320", size.get("width") + "," + size.get("height"));

        // Gives the preview time to act on the crop's result before the chooser is read.
        AppHost.idle(1_000);
        // The share must carry the square file, not the portrait original.
        assertEquals(served(square), served(sent(preview, "com.instagram.android")));
    }
}
