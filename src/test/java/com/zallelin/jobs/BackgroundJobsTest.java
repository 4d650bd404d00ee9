package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zallelin.AppHost;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.design.SplashActivity;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.fcm.MyFirebaseMessagingService;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelVideoList;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.NotificationClearService;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/** Topic subscription, push, old-file migration and cache clean-up, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BackgroundJobsTest {
    /** Glide lives as long as the process: each test's app starts it anew, with that app's cache folder. */
    @Before
    public void newProcess() {
        Glide.tearDown();
    }

    /** The app's start-up subscribes to the push topic through Play services and reports it. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void topicSubscriptionReportsThroughSubscriptionListener() {
        List<Bundle> requests = AppHost.playServices();
        FirebaseApp.clearInstancesForTest(); // a new process: no Firebase app left from an earlier test
        AppHost.launch(SplashActivity.class, 0);
        AppHost.waitFor(() -> ShadowLog.getLogsForTag("").stream().anyMatch(log -> log.msg.equals("Subscribed")));
        assertTrue(requests.stream().anyMatch(request -> "/topics/test_zallelin".equals(request.getString("gcm.topic"))));
    }

    private static MainActivitys home() throws Exception {
        AppHost.startServer();
        MainActivitys main = (MainActivitys) AppHost.launch(MainActivitys.class, 30_000);
        for (int i = 0; i < 100 && AppHost.findText(main, "Happy Birthday Wishes") == null; i++) {
            AppHost.idle(100);
        }
        return main;
    }

    /** The home screen's template with this title, as the app holds it once its page has loaded. */
    private static ModelVideoList template(MainActivitys main, String title) {
        ModelVideoList[] found = new ModelVideoList[1];
        AppHost.waitFor(() -> {
            for (Object item : main.items) {
                if (item instanceof ModelVideoList && ((ModelVideoList) item).getTitle().equals(title)) {
                    found[0] = (ModelVideoList) item;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * A data message as the messaging library hands it over: its RECEIVE intent, from which the library
     * builds the RemoteMessage for onMessageReceived, on the library's own thread.
     */
    private static void push(String type, JsonObject template) throws Exception {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + System.nanoTime())
                .putExtra("from", "/topics/test_zallelin")
                .putExtra("title", template.get("title").getAsString())
                .putExtra("body", "Video of the day")
                .putExtra("color", "#E91E63")
                .putExtra("notification_type", type)
                .putExtra("data", template.toString());
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent("com.google.firebase.MESSAGING_EVENT")).create().get();
        Thread library = new Thread(() -> service.handleIntent(message));
        library.start();
        library.join(20_000);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Activity.NOTIFICATION_SERVICE));
    }

    /**
     * With the app in the foreground (nothing sets Globals.isAppInForeground, so the service goes on) a
     * "video_of_the_day" message posts the "Video" notification with the template's title and thumbnail; its
     * tap opens the template; NotificationClearService, started by the home screen, clears it when the task is removed.
     */
    @Test
    public void videoOfTheDayPushOpensTheTemplateAndIsClearedWithTheTask() throws Exception {
        MainActivitys main = home();
        ModelVideoList template = template(main, "Happy Birthday Wishes");
        push("video_of_the_day", new Gson().toJsonTree(template).getAsJsonObject());

        Notification posted = notifications().getNotification("Video", 123);
        assertEquals("Video", posted.getChannelId());
        assertEquals("Happy Birthday Wishes", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("the server's thumb.jpg", 160, ((Bitmap) posted.extras.get(Notification.EXTRA_PICTURE)).getWidth());
        assertFalse(AppOpenManager.shouldShowOnStart);

        PlayVideoActivitys play = (PlayVideoActivitys) AppHost.start(shadowOf(posted.contentIntent).getSavedIntent());
        assertTrue(play.isFromNotification());
        assertEquals(new Gson().toJson(template), play.getIntent().getStringExtra("video_object"));
        assertEquals(template.getZipFileName_v2(), play.getZipFolderName() + ".zip");

        Intent started;
        do {
            started = shadowOf(main.getApplication()).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(NotificationClearService.class.getName()));
        NotificationClearService clear = Robolectric.buildService(NotificationClearService.class, started).create().startCommand(0, 1).get();
        clear.onTaskRemoved(main.getIntent());
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    /** Another notification_type posts nothing; a thumbnail the server does not have leaves the notification without a picture. */
    @Test
    public void onlyVideoOfTheDayPostsAndAMissingThumbnailStillPosts() throws Exception {
        MainActivitys main = home();
        JsonObject template = new Gson().toJsonTree(template(main, "Love Frames")).getAsJsonObject();
        push("offer", template);
        assertTrue(notifications().getAllNotifications().isEmpty());

        template.addProperty("thumb_url", "http://127.0.0.1:" + AppHost.PORT + "/files/love1/none.jpg");
        push("video_of_the_day", template);
        Notification posted = notifications().getNotification("Video", 123);
        assertEquals("Love Frames", posted.extras.getString(Notification.EXTRA_TITLE));
        assertNull(posted.extras.get(Notification.EXTRA_PICTURE));
    }

    private static File seed(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    /**
     * The old version's files on the device, the app started with storage granted: the start copies the old
     * template folder's files and moves the old Created / Downloaded videos to the folders My Videos reads; the status saver moves the old statuses.
     */
    @Test
    public void oldFilesMoveToTheFoldersTheCodeNames() throws Exception {
        home(); // the device's storage; without storage permission nothing moves
        Application app = RuntimeEnvironment.getApplication();
        File storage = Environment.getExternalStorageDirectory();
        String name = app.getString(R.string.app_name_for_save);
        File zip = seed(new File(storage, app.getString(R.string.oreo_zip_directory)), "love1.zip");
        File created = seed(new File(storage, name + "/" + name + " Created"), "mine.mp4");
        File downloaded = seed(new File(storage, name + "/" + name + " Downloaded"), "saved.mp4");
        File status = seed(new File(storage, name + "/Zallelin Status Downloader"), "status.jpg");
        shadowOf(app).grantPermissions(Globals.storagePermissions);
        MainActivitys main = home();

        assertTrue("copied: the old one stays", zip.isFile());
        assertTrue(new File(app.getFilesDir(), app.getString(R.string.zip_directory) + "/love1.zip").isFile());
        assertFalse(created.exists());
        assertEquals("mine.mp4", new String(Files.readAllBytes(new File(Globals.instance.getCreatedFolderPath(app), "mine.mp4").toPath())));
        assertFalse(downloaded.exists());
        assertTrue(new File(Globals.getDownloadedFolderPath(app), "saved.mp4").isFile());

        main.mBinding.ltStatusSaver.performClick();
        assertTrue(AppHost.follow(main, DashboardSDActivity.class, 10_000) instanceof DashboardSDActivity);
        for (int i = 0; i < 50 && status.exists(); i++) {
            AppHost.idle(100);
        }
        assertFalse(status.exists());
        assertTrue(new File(Globals.getWhatsAppDownloadsPath(app), "status.jpg").isFile());
    }

    /** The entries in Glide's disk cache. */
    private static int cached(Activity activity) {
        String[] entries = new File(activity.getCacheDir(), "image_manager_disk_cache").list((dir, n) -> n.endsWith(".0"));
        return entries == null ? 0 : entries.length;
    }

    private static int cachedAfter(Activity activity, int before) {
        for (int i = 0; i < 50 && cached(activity) == before; i++) {
            AppHost.idle(100);
        }
        return cached(activity);
    }

    /** Back on a screen above the home screen in the app's task; Android destroys it once it has finished. */
    private static void back(Activity activity) {
        shadowOf(activity).setIsTaskRoot(false);
        activity.onBackPressed();
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            AppHost.idle(100);
        }
        assertTrue(activity.isFinishing());
        AppHost.controller(activity).pause().stop().destroy();
    }

    /** A thumbnail fetched again, as a tile does. */
    private static void reload(MainActivitys main) {
        Glide.with(main).downloadOnly().load(template(main, "Love Frames").getThumbUrl()).submit();
        assertEquals(1, cachedAfter(main, 0));
    }

    /**
     * The home screen's thumbnails fill Glide's disk cache; leaving the export's preview, the editor and the
     * template preview each empties it, and so does the home screen when Android destroys it in the background.
     */
    @Test
    public void closingScreensClearsGlidesDiskCache() throws Exception {
        MainActivitys main = home();
        int thumbnails = cachedAfter(main, 0);
        assertTrue(thumbnails > 0);
        AppHost.tap(main.mBinding.rvVideoList.findViewHolderForAdapterPosition(1).itemView); // Happy Birthday Wishes
        PlayVideoActivitys play = (PlayVideoActivitys) AppHost.follow(main, PlayVideoActivitys.class, 10_000);
        play.findViewById(R.id.llCreate).performClick();
        AppHost.allow(play);
        Activity editor = AppHost.follow(play, VideoMakingActivity.class, 20_000);
        // The export's preview (EditorJobsTest renders the file): the intent VideoMakingActivity.handleExit builds.
        File exported = new File(Globals.instance.getCreatedFolderPath(editor), "Zallelin_1.mp4");
        Files.copy(new File("stubs/server-data/media/bday2/ready.mp4").toPath(), exported.toPath());
        Activity preview = AppHost.start(new Intent(editor, VideoPreviewActivity.class).putExtra("FilePath", exported.getPath())
                .putExtra("FileName", "Zallelin_Insta_1.mp4").putExtra("video_object", editor.getIntent().getStringExtra("video_object")));
        preview.onBackPressed(); // the first back shows the rate dialog and stays

        back(preview);
        assertEquals(0, cachedAfter(main, thumbnails));
        reload(main);
        back(editor);
        assertEquals(0, cachedAfter(main, 1));
        reload(main);
        back(play);
        assertEquals(0, cachedAfter(main, 1));
        reload(main);
        AppHost.controller(main).pause().stop().destroy();
        assertEquals(0, cachedAfter(main, 1));
    }
}
