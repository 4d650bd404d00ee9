/*
 * Drives the app end to end under Robolectric on a fixed 360x740dp screen. Each test starts the
 * template server through AppHost, launches the home activity, waits for a tile by its title and
 * taps the tile's card to reach the preview activity. From there the tests press create, save and
 * share, grant requested permissions with AppHost.allow, and follow the next activity or inspect
 * dialogs, toasts, notifications and files under the activity's zip and download directories. The
 * server-down test stops and restarts the server partway through, so the server's state carries
 * across the steps of one test.
 */
package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.LottieItemBinding;
import com.google.gson.Gson;
import com.zallelin.AppHost;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.models.ModelVideoList;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/** A template's preview, premium unlock, save/share and "create". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class TemplateJobsTest {
    /** From the app's start to the home screen, then a tap on the tile of the template with this title. */
    private static PlayVideoActivitys open(String title) throws Exception {
        // Composes home and the two-argument open; the premium test calls them separately because
        // it inspects the tile in between.
        return open(home(title), title);
    }

    /** From the app's start to the home screen showing the template tile with this title. */
    private static Activity home(String title) throws Exception {
        // Started first so the server is already listening when MainActivitys is launched.
        AppHost.startServer();
        Activity main = AppHost.launch(MainActivitys.class, 30_000);
        // Polls up to 100 times at 100 ms, about 10 seconds, for the title to appear; if it never
        // does, the loop just ends and the failure shows up later in the caller.
        for (int i = 0; i < 100 && AppHost.findText(main, title) == null; i++) {
            AppHost.idle(100);
        }
        return main;
    }

    private static Rect bounds(View view) {
        // getLocationInWindow fills the two-element array with left and top in window coordinates;
        // adding width and height gives a Rect comparable across views, e.g. a 100x40 view at (16,
        // 200) gives (16, 200, 116, 240).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static PlayVideoActivitys open(Activity main, String title) {
        // findBinding searches up from the title's TextView to the tile's bound root, so the
        // LottieItemBinding's cardView is the part that takes the tap.
        AppHost.tap(((LottieItemBinding) DataBindingUtil.findBinding(AppHost.findText(main, title))).cardView);
        return (PlayVideoActivitys) AppHost.follow(main, PlayVideoActivitys.class, 10_000);
    }

    /** The system's permission dialog: the user allows what the activity asked for. */
    private static List<Notification> notifications(Activity activity) {
        // Reads what the shadowed NotificationManager holds, so the tests can check title, text
        // and progress extras.
        return shadowOf((NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The tapped tile opens the preview with its video_object; the player streams the server's preview URL. */
    @Test
    public void previewPlaysTheTemplatesVideoFromTheServer() throws Exception {
        PlayVideoActivitys play = open("Happy Birthday Wishes");
        // The preview's intent carries the template as JSON under video_object, and Gson turns it
        // back into ModelVideoList so its fields can be compared.
        ModelVideoList model = new Gson().fromJson(play.getIntent().getStringExtra("video_object"), ModelVideoList.class);
        assertEquals("Happy Birthday Wishes", model.getTitle());
        assertEquals("http://127.0.0.1:" + AppHost.PORT + "/files/bday2/preview.mp4", model.getVideoUrl());
        // Checks that the player was handed exactly that URL as its current media item.
        assertEquals(Uri.parse(model.getVideoUrl()), play.exoPlayer.getCurrentMediaItem().playbackProperties.uri);
        // State 3 is ExoPlayer's READY; 50 polls at 100 ms give the player about 5 seconds to
        // fetch and decode.
        for (int i = 0; i < 50 && play.exoPlayer.getPlaybackState() != 3; i++) {
            AppHost.idle(100);
        }
        assertEquals("READY: the preview was fetched and decoded", 3, play.exoPlayer.getPlaybackState());
    }

    /** "create" downloads and unzips the template package, then the editor opens with video_object. */
    @Test
    public void createUnzipsTheTemplateAndOpensTheEditor() throws Exception {
        PlayVideoActivitys play = open("Happy Birthday Wishes");
        play.findViewById(R.id.llCreate).performClick();
        // Grants the permission the click requested before the download dialog is expected to be
        // showing.
        AppHost.allow(play);
        assertTrue(play.downloadDialog.isShowing());
        Activity editor = AppHost.follow(play, VideoMakingActivity.class, 20_000);
        assertTrue(editor instanceof VideoMakingActivity);
        // The same JSON string passes unchanged from the preview to the editor.
        assertEquals(play.getIntent().getStringExtra("video_object"), editor.getIntent().getStringExtra("video_object"));
        // The package unzips into a folder named after the archive, bday2, under getZipDirectory.
        File folder = new File(play.getZipDirectory(play), "bday2");
        assertTrue(new File(folder, "python.json").isFile());
        assertTrue(new File(folder, "output.mp4").isFile());
        assertFalse("the zip is deleted", new File(play.getZipDirectory(play), "bday2.zip").exists());
    }

    /** With the server down "create" and "save" fail with the error toast, the dialog closed and no file left; "create" again works. */
    @Test
    public void downloadsFailWithTheServerDownAndCreateCanBeRetried() throws Exception {
        PlayVideoActivitys play = open("Happy Birthday Wishes");
        // Stopped only after the preview is open, so only the create and save downloads meet a
        // dead server.
        AppHost.stopServer();
        play.findViewById(R.id.llCreate).performClick();
        AppHost.allow(play);
        // A 3 second wait that must end without reaching VideoMakingActivity.
        assertFalse(AppHost.follow(play, VideoMakingActivity.class, 3_000) instanceof VideoMakingActivity);
        assertEquals(play.getString(R.string.download_error_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(play.downloadDialog.isShowing());

        // Cleared so the wait below sees only the toast from save, not the one left by create.
        ShadowToast.reset();
        play.findViewById(R.id.llSave).performClick();
        // Save reports its error asynchronously, so the test waits until some toast exists before
        // comparing its text.
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(play.getString(R.string.download_error_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(play.downloadDialog.isShowing());
        // A failed save must not leave a partial bday2.mp4 behind.
        assertFalse(new File(play.getDownloadDirectory(play), "bday2.mp4").exists());

        // With the server back, the same activity must still be able to reach the editor, so a
        // failed create leaves the screen usable.
        AppHost.startServer();
        play.findViewById(R.id.llCreate).performClick();
        assertTrue(AppHost.follow(play, VideoMakingActivity.class, 20_000) instanceof VideoMakingActivity);
    }

    /** A premium template's "create" asks for the rewarded ad; watching it unlocks and goes on to the download. */
    @Test
    public void premiumCreateUnlocksByTheRewardedAdThenOpensTheEditor() throws Exception {
        Activity main = home("Love Duo");
        // The tile shows the premium crown, and its "New" badge leaves the title readable.
        LottieItemBinding tile = DataBindingUtil.findBinding(AppHost.findText(main, "Love Duo"));
        assertTrue(tile.lottieView.isShown());
        assertNotNull(tile.lottieView.getDrawable());
        // Compares on-screen rectangles so that the badge layout cannot push the title and
        // subtitle into each other.
        assertFalse(Rect.intersects(bounds(tile.titleText), bounds(tile.subtitleText)));
        PlayVideoActivitys play = open(main, "Love Duo");
        assertTrue(play.mBinding.lottieView.isShown());
        assertNotNull(play.mBinding.lottieView.getDrawable());
        play.findViewById(R.id.llCreate).performClick();
        // Lets the main looper run 200 ms so the reward dialog exists before ShadowDialog is asked
        // for the latest one.
        AppHost.idle(200);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        // The download must not start before the ad has been watched.
        assertFalse(play.downloadDialog.isShowing());

        // After this button the activity's isPremiumUnlocked must turn true and the reward-earned
        // dialog must follow.
        reward.findViewById(R.id.btn_yes).performClick();
        AppHost.idle(200);
        assertTrue(play.isPremiumUnlocked);
        Dialog success = ShadowDialog.getLatestDialog();
        assertNotNull("the reward-earned dialog", success.findViewById(R.id.ltRewardEarn));
        // Waits up to 5 seconds for the permission request, and the reward-earned dialog is
        // expected to be closed by then.
        for (int i = 0; i < 50 && shadowOf(play).getLastRequestedPermission() == null; i++) {
            AppHost.idle(100);
        }
        assertFalse("closed when its animation ends", success.isShowing());
        AppHost.allow(play);
        assertTrue(AppHost.follow(play, VideoMakingActivity.class, 20_000) instanceof VideoMakingActivity);
    }

    /** "save" downloads the ready-made video with progress and its notification; "share" sends it through the FileProvider. */
    @Test
    public void saveDownloadsTheVideoAndShareSendsIt() throws Exception {
        PlayVideoActivitys play = open("Happy Birthday Wishes");
        play.findViewById(R.id.llSave).performClick();
        AppHost.allow(play);
        AppHost.idle(1_000);
        assertTrue(play.downloadDialog.isShowing());
        // After 1 second the download is midway; a value strictly between 0 and 100 shows real
        // progress, not just start and end.
        int progress = play.bindingTask.progressDownloadVideo.getProgress();
        assertTrue("progress " + progress, progress > 0 && progress < 100);

        // Pausing and stopping sends the activity to the background; the notification's progress
        // must then exceed the dialog value read before.
        AppHost.controller(play).pause().stop();
        AppHost.idle(1_000);
        Notification downloading = notifications(play).get(0);
        assertEquals("Downloading - Happy Birthday Wishes", downloading.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(downloading.extras.getInt(Notification.EXTRA_PROGRESS) > progress);
        // A further 10 seconds lets the download finish, and the first notification then carries
        // the completion text.
        AppHost.idle(10_000);
        Notification done = notifications(play).get(0);
        assertEquals("Download Complete", done.extras.getString(Notification.EXTRA_TEXT));
        // Restarted and resumed so the activity is in front again before its title text is
        // checked.
        AppHost.controller(play).restart().resume();

        File saved = new File(play.getDownloadDirectory(play), "bday2.mp4");
        // The saved file must match the server's ready.mp4 byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(new File("stubs/server-data/media/bday2/ready.mp4").toPath()),
                Files.readAllBytes(saved.toPath())));
        assertEquals("Saved", play.mBinding.titleText.getText().toString());

        play.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri must come from the app's FileProvider authority, and opening it must give
        // the same length as the saved file.
        assertEquals("videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.provider", stream.getAuthority());
        assertEquals(saved.length(), play.getContentResolver().openAssetFileDescriptor(stream, "r").getLength());

        AppHost.idle(100);
        // The interstitial must be loaded before the chooser returns; once RESULT_OK arrives it is
        // shown, so isLoaded turns false.
        assertTrue(play.getShareInterstitialGl().isLoaded());
        shadowOf(play).receiveResult(chooser, Activity.RESULT_OK, null);
        assertFalse("back from the chooser, the share interstitial shows", play.getShareInterstitialGl().isLoaded());
    }
}
