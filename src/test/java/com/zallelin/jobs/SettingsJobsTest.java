/*
 * Robolectric tests that start the app, go from its home screen into Settings, and check what each
 * settings row does, including the My Video screen with its Created and Saved tabs. openSettings
 * is the first step of every test and also stores the home activity it launched in main, which
 * later assertions about the home screen read. The video tests write real media files into the
 * public Downloads folders and register their width, height and rotation with the shadow media
 * retriever. They then open My Video through openMyVideos and reach its two fragments through the
 * pager adapter's cache, at index 0 for Created and 1 for Saved.
 */
package com.zallelin.jobs;

import app.listeners.SettingsDarkModeListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.media.downloads.CreatedVideosFragment;
import app.media.downloads.DownloadedVideosFragment;
import com.google.android.exoplayer2.Player;
import com.zallelin.AppHost;
import com.zallelin.MediaStoreHost;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.MyVideoActivity;
import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.design.SettingsActivity;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppPreferences;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/** The settings screen, and my videos (list, play, share, delete), each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SettingsJobsTest {
    /**
     * The test's Robolectric application, used for preferences, resource strings and the content
     * resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each call to openSettings overwrites this with the home activity it just launched, so after
     * the second call in the dark-mode test it refers to the relaunched home screen.
     */
    private MainActivitys main;

    /** From the splash screen to the home screen, then its menu button opens Settings. */
    private SettingsActivity openSettings() throws Exception {
        AppHost.startServer();
        main = (MainActivitys) AppHost.launch(MainActivitys.class, 30_000);
        // This tap opens Settings and is also the one tap that the sound test counts as a created
        // MediaPlayer.
        main.getMBinding().ivNavButton.performClick();
        return (SettingsActivity) AppHost.follow(main, SettingsActivity.class, 5_000);
    }

    /**
     * Reads a view's plain background colour so two themes can be compared as ints; the cast fails
     * if the background is not a ColorDrawable.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * On this SDK the app hides the theme row (it offers it only up to Android 11); the row's own
     * listener, as that switch calls it, stores the choice and re-themes, and a restart keeps it.
     */
    @Test
    public void darkModeSwitchStoresAndAppliesTheChoiceAcrossARestart() throws Exception {
        SettingsActivity settings = openSettings();
        // Resolved through the application context, so it is the colour the theme assertions below
        // expect for dark mode.
        int black = ContextCompat.getColor(app, R.color.black);
        assertEquals(View.GONE, settings.findViewById(R.id.llTheme).getVisibility());

        // The row is GONE, so it cannot be clicked; calling the listener directly with isChecked
        // true does what the switch would do.
        new SettingsDarkModeListener(settings).onCheckedChanged(settings.findViewById(R.id.switchTheme), true);
        // Gives the re-theming posted by the listener time to run before the colours are read.
        AppHost.idle(500);
        assertTrue(AppPreferences.getPrefs(app).getBoolean("DarkMode", false));
        assertEquals(black, background(settings.findViewById(R.id.mainLayout)));
        // main is still the home activity under Settings, so this shows that the change reaches an
        // activity that is already open.
        assertEquals("the home screen re-themes live", black, background(main.getMBinding().rlMain));

        // A restart: the app starts again from the splash screen with what it stored.
        settings = openSettings();
        // The fresh Settings and home screens read the stored DarkMode flag, so both start out
        // black without the listener being called again.
        assertEquals(black, background(settings.findViewById(R.id.mainLayout)));
        assertEquals(black, background(main.getMBinding().rlMain));
    }

    @Test
    public void tapSoundSwitchOffSilencesTheTaps() throws Exception {
        // Collects every MediaPlayer the app creates, so the number of tap sounds can be counted.
        List<MediaPlayer> players = new ArrayList<>();
        // Gives every data source an empty MediaInfo, so the shadow player has information for
        // whatever sound the app loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SettingsActivity settings = openSettings();
        // Only the menu-button tap inside openSettings has played a sound so far, hence exactly
        // one player.
        assertEquals("the tap on the menu button sounded", 1, players.size());

        // The preference defaults to true, so this first click turns the sound off.
        settings.findViewById(R.id.switchSounds).performClick();
        assertFalse(AppPreferences.getPrefs(app).getBoolean("is_sound_on", true));
        settings.findViewById(R.id.ib_back).performClick();
        // A second menu-button tap with the sound off; if it played a sound, the list would grow
        // to 2.
        main.getMBinding().ivNavButton.performClick();
        AppHost.idle(500);
        assertEquals("no player for the taps with the sound off", 1, players.size());
    }

    @Test
    public void shareAppSendsTheStoreText() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.llShareApp).performClick();

        // getNextStartedActivity takes the most recent intent that was started, here the chooser
        // that wraps the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is share_text, a blank line (two newlines), then the store path, in that order.
        assertEquals(app.getString(R.string.share_text) + "\n\n" + app.getString(R.string.app_playstore_path),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensTheUrlOrSaysNoBrowser() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.llPrivacyPolicy).performClick();
        // No activity can handle the URL yet, so instead of starting anything the app shows this
        // toast.
        assertEquals("No Appication installed in your device to open url.", ShadowToast.getTextOfLatestToast());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Implicit intents started with startActivity only match filters that declare
        // CATEGORY_DEFAULT, so the filter needs the category as well as the action and the http
        // scheme.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        // The activity must be known to the package manager before a filter can be attached to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        settings.findViewById(R.id.llPrivacyPolicy).performClick();

        // With a matching browser registered, the second click starts a VIEW intent whose data is
        // the privacy policy URL.
        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(app.getString(R.string.privacy_policy_url)), view.getData());
    }

    // --- my videos ---

    private static final String[] STORAGE = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Downloads/VideoStatusMaker/VideoStatusMaker {Created,Downloaded}/, where the app keeps its videos. */
    private static File folder(String kind) {
        // For kind "Created" this is <Downloads>/VideoStatusMaker/VideoStatusMaker Created; mkdirs
        // does nothing when the folder already exists.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "VideoStatusMaker/VideoStatusMaker " + kind);
        folder.mkdirs();
        return folder;
    }

    /** A real video: the bytes of a server stand-in file, its size told to the retriever as it reads it. */
    private static File video(File folder, String name, String stub, int width, int height, long age) throws Exception {
        File file = new File(folder, name);
        // Files.copy refuses an existing target, so each name can be created only once per test.
        Files.copy(new File("stubs/server-data/media/" + stub).toPath(), file.toPath());
        // age is in milliseconds before now: 0 makes the newest file, and 60_000 makes a file one
        // minute older. The newest-first assertions depend on this.
        file.setLastModified(System.currentTimeMillis() - age);
        // The metadata is keyed by the file's exact path, so the app must ask the retriever with
        // that same path to get these dimensions.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + width);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + height);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        return file;
    }

    /** Settings → "My Video": the storage permission is asked for and allowed the first time. */
    private static MyVideoActivity openMyVideos(SettingsActivity settings) {
        // Checked before the click because the grant lasts for the rest of the test; a second
        // openMyVideos in the same test gets no request.
        boolean asks = ContextCompat.checkSelfPermission(settings, STORAGE[0]) != PackageManager.PERMISSION_GRANTED;
        settings.findViewById(R.id.llMyVideo).performClick();
        if (asks) {
            // 12345 is the request code the app uses for this storage request.
            assertEquals(12345, shadowOf(settings).getLastRequestedPermission().requestCode);
            AppHost.allow(settings);
        }
        MyVideoActivity myVideos = (MyVideoActivity) AppHost.follow(settings, MyVideoActivity.class, 5_000);
        // Lets both fragments scan their folders and bind their lists before the caller asserts on
        // them.
        AppHost.idle(1_000);
        return myVideos;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<String> names(List<ModelSD> items) {
        List<String> names = new ArrayList<>();
        for (ModelSD item : items) {
            // Keeps only the file name, so the assertions do not depend on the storage root's
            // path.
            names.add(new File(item.getFilePath()).getName());
        }
        return names;
    }

    private static CreatedVideosFragment created(MyVideoActivity myVideos) {
        // Cached fragment 0 is the page titled "Created", as the list test asserts.
        return (CreatedVideosFragment) myVideos.getAdapterMyVideosFragments().getCachedFragment(0);
    }

    private static DownloadedVideosFragment saved(MyVideoActivity myVideos) {
        return (DownloadedVideosFragment) myVideos.getAdapterMyVideosFragments().getCachedFragment(1);
    }

    @Test
    public void myVideosListsCreatedAndSavedNewestFirst() throws Exception {
        SettingsActivity settings = openSettings();
        MyVideoActivity myVideos = openMyVideos(settings);
        assertEquals(2, myVideos.getBinding().viewPager.getAdapter().getCount());
        assertEquals("Created", myVideos.getAdapterMyVideosFragments().getPageTitle(0));
        assertEquals("Saved", myVideos.getAdapterMyVideosFragments().getPageTitle(1));
        assertEquals(View.VISIBLE, created(myVideos).binding.llEmpty.getVisibility());
        assertEquals(View.VISIBLE, saved(myVideos).binding.llNoStatus.getVisibility());
        // Finishing this instance makes the second openMyVideos start a new screen that scans the
        // folders again.
        myVideos.onBackPressed();
        AppHost.idle(500);
        assertTrue(myVideos.isFinishing());

        // Created: love.mp4 is one minute old and bday.mp4 is new, so the expected order is
        // bday.mp4 then love.mp4.
        video(folder("Created"), "love.mp4", "love1/ready.mp4", 320, 240, 60_000);
        video(folder("Created"), "bday.mp4", "bday1/ready.mp4", 320, 240, 0);
        // Downloaded is the other way round: love2.mp4 is new and bday2.mp4 is one minute older,
        // so love2.mp4 comes first.
        video(folder("Downloaded"), "love2.mp4", "love2/preview.mp4", 160, 120, 0);
        video(folder("Downloaded"), "bday2.mp4", "bday2/preview.mp4", 160, 120, 60_000);
        myVideos = openMyVideos(settings);

        assertEquals(List.of("bday.mp4", "love.mp4"), names(created(myVideos).videoList));
        assertEquals(View.VISIBLE, created(myVideos).binding.recyclerView.getVisibility());
        assertEquals(List.of("love2.mp4", "bday2.mp4"), names(saved(myVideos).mediaItems));
        assertEquals(View.VISIBLE, saved(myVideos).binding.rvDownloadedImagesVideos.getVisibility());
    }

    @Test
    public void myVideoPlaysSharesAndDeletes() throws Exception {
        MediaStoreHost.install();
        SettingsActivity settings = openSettings();
        File older = video(folder("Created"), "love.mp4", "love1/ready.mp4", 320, 240, 60_000);
        File newer = video(folder("Created"), "bday.mp4", "bday1/ready.mp4", 320, 240, 0);
        MyVideoActivity myVideos = openMyVideos(settings);

        // Adapter position 0 holds the newest created video, bday.mp4, which is why the player's
        // FilePath must equal newer.
        created(myVideos).binding.recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.cv_video_thumb).performClick();
        PlayMyVideoActivity play = (PlayMyVideoActivity) AppHost.follow(myVideos, PlayMyVideoActivity.class, 5_000);
        assertEquals(newer.getPath(), play.getIntent().getStringExtra("FilePath"));
        AppHost.idle(1_000);
        System.out.println("My video's player: state " + play.player.getPlaybackState() + ", duration "
                + play.player.getDuration() + " ms, position " + play.player.getCurrentPosition());
        assertEquals(Player.STATE_READY, play.player.getPlaybackState());
        // The expected length is 2000 ms, with 100 ms allowed either way.
        assertEquals(2_000, play.player.getDuration(), 100);
        // A position above zero shows that the video actually played during the idle second, not
        // only that it loaded.
        assertTrue(play.player.getCurrentPosition() > 0);
        // A tap on the playing video pauses it.
        play.findViewById(R.id.player_container).performClick();
        assertFalse(play.player.getPlayWhenReady());

        play.findViewById(R.id.img_share).performClick();
        // The started intent is a chooser, and the share itself is its EXTRA_INTENT.
        Intent send = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must resolve through the content resolver to the same file, so its name
        // and byte size are checked against newer.
        try (Cursor shared = app.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals("bday.mp4", shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(newer.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }

        play.findViewById(R.id.img_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this video?", ((TextView) ask.findViewById(R.id.no_text)).getText().toString());
        // Nothing is deleted until the dialog's yes card is tapped.
        assertTrue(newer.exists());
        ask.findViewById(R.id.yes_card).performClick();
        AppHost.idle(1_000);
        assertEquals("Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        assertFalse(newer.exists());
        // Only the file being played is removed; the older video and the Created list's remaining
        // entry stay.
        assertTrue(older.exists());
        assertTrue(play.isFinishing());
        assertEquals(List.of("love.mp4"), names(created(myVideos).videoList));
    }
}
