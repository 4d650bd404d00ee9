/*
 * Robolectric tests of the status saver, reached from the home screen: granting storage
 * permission, picking the statuses folder, listing statuses, saving, sharing, reposting and
 * deleting them, the status viewer, and the how-to intro. The nested ExternalStorageDocuments
 * provider answers DocumentFile queries for the external storage documents authority by mapping
 * each "primary:" document id to a file under external storage. device runs before each test and
 * installs the com.whatsapp package with a launcher activity. home then launches the app, adds a
 * primary storage volume, registers the provider and creates the statuses folder, and putStatuses
 * fills that folder and registers a stream for each file. Fragments are reached through the
 * dashboard's pager adapter cache: index 0 for recent statuses and 1 for saved ones.
 */
package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.media.downloads.DownloadedStatusesFragment;
import app.media.downloads.LayoutResFragment;
import app.media.downloads.StatusFragment;
import app.media.downloads.VideoSliderFragment;
import app.status.loader.WaStatusesLoader;
import com.zallelin.AppHost;
import com.zallelin.MediaStoreHost;
import com.zallelin.MyApplication;
import com.zallelin.design.AppIntroActivity;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.VideoSliderActivity;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppPreferences;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/** The WhatsApp status saver, its status viewer and its how-to intro, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StatusSaverJobsTest {
    /**
     * A path relative to the external storage root; it is used both for the real folder and for
     * the "primary:" document ids.
     */
    static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    /**
     * Source files are read relative to the working directory.
     */
    static final String MEDIA = "stubs/server-data/media/";
    /** The folder a user picks in the system's folder picker: WhatsApp's statuses. */
    static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + STATUSES);
    /** Newest first, as WhatsApp leaves them: two images and a video. */
    static final List<String> NAMES = Arrays.asList("a.png", "b.mp4", "c.jpg");

    /**
     * The device's external storage documents provider, as far as DocumentFile asks it: document
     * "primary:<path>" is <external storage>/<path>; a ".../children" query lists a folder.
     */
    public static class ExternalStorageDocuments extends ContentProvider {
        /**
         * Drops the "primary:" prefix and resolves the rest under external storage. getDocumentId
         * returns the document segment for plain document URIs and for tree URIs, including
         * ".../children" queries.
         */
        private static File file(Uri uri) {
            return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring("primary:".length()));
        }

        private static String type(File file) {
            // Folders get the directory MIME type; for a file, an extension the map does not know
            // gives null.
            return file.isDirectory() ? Document.MIME_TYPE_DIR
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // When the caller gives no projection, these four columns are returned; otherwise only
            // the requested columns are filled, because MatrixCursor's add by name skips columns
            // it does not have.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED});
            File file = file(uri);
            String id = DocumentsContract.getDocumentId(uri);
            // A children query lists the folder; any other URI describes a single document.
            boolean listing = uri.getLastPathSegment().equals("children");
            // rows is null when a listed path is not a directory or a single document does not
            // exist, and the loop then returns an empty cursor.
            File[] rows = listing ? file.listFiles() : file.exists() ? new File[] {file} : null;
            for (File row : rows != null ? rows : new File[0]) {
                // A child's id is the parent id plus "/" plus its name, which file() maps back to
                // the child's path.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, listing ? id + "/" + row.getName() : id)
                        .add(Document.COLUMN_DISPLAY_NAME, row.getName()).add(Document.COLUMN_MIME_TYPE, type(row))
                        .add(Document.COLUMN_LAST_MODIFIED, row.lastModified());
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return type(file(uri));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only reads are answered: insert returns null, and delete and update report zero rows
            // changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A new app process on a device with WhatsApp installed (and its launcher activity): no statuses cached. */
    @Before
    public void device() throws Exception {
        // The loader's cache is static and would otherwise carry statuses from an earlier test
        // into this one.
        WaStatusesLoader.cachedStatuses.clear();
        MyApplication.isInBackground = false;
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Installing the com.whatsapp package makes the app find it on the device.
        packages.installPackage(whatsApp);
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter is what lets a launch intent for the package resolve, which the
        // go-to-app card depends on.
        packages.addIntentFilterForActivity(main, launcher);
    }

    /**
     * From the start to the home screen; the device's shared storage is the primary storage volume, with
     * its documents provider, and WhatsApp's statuses folder is there, with its .nomedia file.
     */
    static MainActivitys home() throws Exception {
        AppHost.startServer();
        MainActivitys home = (MainActivitys) AppHost.launch(MainActivitys.class, 30_000);
        StorageManager storage = home.getSystemService(StorageManager.class);
        // A mounted, emulated primary volume rooted at external storage, matching where the
        // statuses folder is created below.
        shadowOf(storage).addStorageVolume(new StorageVolume.Builder("emulated", Environment.getExternalStorageDirectory(),
                "Internal shared storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setPrimary(true).setEmulated(true).build());
        // Registered under the authority that the app's tree and document URIs use, so the
        // resolver routes their queries here.
        Robolectric.buildContentProvider(ExternalStorageDocuments.class).create("com.android.externalstorage.documents");
        File dir = new File(Environment.getExternalStorageDirectory(), STATUSES);
        dir.mkdirs();
        // The folder has only its .nomedia file until putStatuses runs, and that is the state in
        // which the dashboard shows its no-status layout.
        new File(dir, ".nomedia").createNewFile();
        return home;
    }

    /** Statuses the user has seen in WhatsApp land in its statuses folder. */
    static void putStatuses() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), STATUSES);
        // Matched by index to NAMES: a.png comes from bday1/a.png, b.mp4 from bday1/ready.mp4 and
        // c.jpg from love1/thumb.jpg.
        String[] sources = {"bday1/a.png", "bday1/ready.mp4", "love1/thumb.jpg"};
        for (int i = 0; i < sources.length; i++) {
            File file = new File(dir, NAMES.get(i));
            Files.copy(Paths.get(MEDIA + sources[i]), file.toPath());
            // The ages are 0, 1 and 2 minutes, so a.png is newest and c.jpg oldest, giving the
            // order in NAMES.
            file.setLastModified(System.currentTimeMillis() - i * 60_000L);
            // Robolectric on Java 17 cannot close a ParcelFileDescriptor (java.io is not opened to it), so the
            // document's bytes reach ContentResolver.openInputStream through its stream registry.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    DocumentsContract.buildDocumentUriUsingTree(TREE, "primary:" + STATUSES + "/" + file.getName()), () -> {
                        try {
                            return new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    });
        }
    }

    /** What the platform's media retriever reads from the saved test video (320×240, not rotated). */
    static void videoMetadata(String path) {
        // Each entry is keyed by the path passed in, so it applies only to a retriever reading
        // that exact path.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
    }

    /** The home screen's status-saver button; the storage permission it asks for is granted; the dashboard opens. */
    static DashboardSDActivity openStatusSaver(MainActivitys home) throws Exception {
        home.findViewById(R.id.ltStatusSaver).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // 12345 is the request code the app uses for this storage request.
        assertEquals(12345, asked.requestCode);
        AppHost.allow(home);
        DashboardSDActivity dashboard = (DashboardSDActivity) AppHost.follow(home, DashboardSDActivity.class, 10_000);
        AppHost.idle(1000);
        // Registered for b.mp4 under the saved-statuses path, where a downloaded video ends up.
        videoMetadata(Globals.INSTANCE.getWhatsAppDownloadsPath(dashboard) + "b.mp4");
        return dashboard;
    }

    static View card(RecyclerView list, int position) {
        // Lets the RecyclerView lay out first; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out, and the next call would then fail.
        AppHost.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-presses the first item and taps the others: selection mode with all of them selected. */
    static void select(RecyclerView list, int... positions) {
        // A long press starts selection with that item; later plain taps add items to it.
        card(list, positions[0]).performLongClick();
        for (int i = 1; i < positions.length; i++) {
            card(list, positions[i]).performClick();
        }
    }

    static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // Uses the ModelSD name, not its path, so the comparisons do not depend on where the
            // files are stored.
            names.add(((ModelSD) item).getName());
        }
        return names;
    }

    /**
     * The dashboard asks for the statuses folder, opens WhatsApp while it is empty, lists its statuses
     * on reload, downloads two into the saved folder, the saved tab lists them, shares and deletes them.
     */
    @Test
    public void statusSaverListsDownloadsSharesAndDeletesStatuses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardSDActivity dashboard = openStatusSaver(home());
        StatusFragment recent = (StatusFragment) dashboard.pagerAdapter.getCachedFragment(0);
        // Before any folder has been granted, the recent tab shows its permission prompt.
        assertTrue(recent.binding.noPermissionLayout.isShown());

        recent.binding.permissionLayout.performClick();
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker opens at the statuses folder's document URI, with the slashes and colon of
        // the document id percent-encoded.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        // The result grants read, write and persistable access to TREE, as the system picker would
        // return it.
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        AppHost.idle(1000);
        // The granted tree is stored under "WAUri" for later starts.
        assertEquals(TREE.toString(), AppPreferences.INSTANCE.getPrefs(app).getString("WAUri", ""));
        assertTrue(recent.binding.noStatusLayout.isShown());

        recent.binding.goWaCard.performClick();
        // The go-to-app card starts the launcher activity registered in device.
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.Main"), shadowOf(app).getNextStartedActivity().getComponent());

        putStatuses();
        dashboard.binding.recentActionButton.performClick();
        AppHost.idle(1000);
        // After reload, the three statuses are listed newest first, and .nomedia does not appear
        // among them.
        assertEquals(NAMES, names(recent.items));
        assertEquals(3, recent.binding.recyclerView.getChildCount());

        // Positions 0 and 1 are a.png and b.mp4, which is why the counter reads "2" and those two
        // are the files saved.
        select(recent.binding.recyclerView, 0, 1);
        assertEquals("2", dashboard.binding.selectedCountText.getText().toString());
        dashboard.binding.downloadButton.performClick();
        AppHost.idle(1000);
        assertEquals("Downloaded successfully!", ShadowToast.getTextOfLatestToast());
        File savedFolder = new File(Globals.INSTANCE.getWhatsAppDownloadsPath(app));
        // File.list returns names in no set order, so both sides are sorted before comparing.
        assertEquals(Arrays.asList("a.png", "b.mp4"), sorted(Arrays.asList(savedFolder.list())));

        dashboard.binding.downloadedTab.performClick();
        AppHost.idle(1000);
        DownloadedStatusesFragment saved = (DownloadedStatusesFragment) dashboard.pagerAdapter.getCachedFragment(1);
        assertEquals(Arrays.asList("a.png", "b.mp4"), sorted(names(saved.mediaItems)));
        assertEquals(2, saved.binding.recyclerList.getChildCount());

        select(saved.binding.recyclerList, 0, 1);
        dashboard.binding.shareButton.performClick();
        Intent share = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // Both selected files are sent in one ACTION_SEND_MULTIPLE, as two stream URIs.
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // The same two items are selected again, this time for the delete that follows.
        select(saved.binding.recyclerList, 0, 1);
        dashboard.binding.deleteButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation text includes how many files are selected.
        assertEquals("Do you want to delete 2 file(s)?", ((TextView) confirm.findViewById(R.id.tv_no)).getText().toString());
        confirm.findViewById(R.id.tv_yes).performClick();
        AppHost.idle(1000);
        assertEquals("Deleted successfully!", ShadowToast.getTextOfLatestToast());
        // Confirming empties both the saved folder on disk and the fragment's list, so the empty
        // layout shows.
        assertEquals(0, savedFolder.list().length);
        assertEquals(0, saved.mediaItems.size());
        assertTrue(saved.binding.layoutEmpty.isShown());
    }

    static List<String> sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        // A null comparator sorts in natural string order; the list passed in is left as it was.
        copy.sort(null);
        return copy;
    }

    /**
     * With the folder granted earlier, tapping a status (the video) opens the viewer on it playing,
     * a swipe shows the next (an image), save / share / repost act on it; from the saved tab, delete removes it.
     */
    @Test
    public void statusViewerSwipesSavesSharesRepostsAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted and stored in advance, so the dashboard lists the statuses at once with no
        // picker step.
        app.getContentResolver().takePersistableUriPermission(TREE, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppPreferences.INSTANCE.getEditor(app).putString("WAUri", TREE.toString()).apply();
        MainActivitys home = home();
        putStatuses();
        MediaStoreHost.install();
        DashboardSDActivity dashboard = openStatusSaver(home);
        StatusFragment recent = (StatusFragment) dashboard.pagerAdapter.getCachedFragment(0);
        assertEquals(NAMES, names(recent.items));

        // Position 1 is b.mp4, the video, so the viewer opens showing a player rather than an
        // image.
        card(recent.binding.recyclerView, 1).performClick();
        VideoSliderActivity viewer = (VideoSliderActivity) AppHost.follow(dashboard, VideoSliderActivity.class, 5_000);
        Intent opened = viewer.getIntent();
        // The whole list is passed as "VideoObject" together with the tapped index, so the viewer
        // can page through every status.
        assertEquals(NAMES, names((List<?>) opened.getSerializableExtra("VideoObject")));
        assertEquals(1, opened.getIntExtra("Position", -1));
        // isDownloadScreen false marks the viewer as opened from the recent statuses, not the
        // saved ones.
        assertFalse(opened.getBooleanExtra("isDownloadScreen", true));
        assertTrue(opened.getBooleanExtra("isFromWAStatus", false));
        AppHost.idle(500);
        ViewPager2 pager = viewer.binding.pager;
        assertEquals(1, pager.getCurrentItem());
        VideoSliderFragment video = page(viewer);
        assertTrue(video.showingVideo);
        assertTrue(video.binding.playerView.isShown());
        assertNotNull(video.binding.playerView.getPlayer());

        pager.beginFakeDrag();
        // Dragging left by 60% of the width passes the halfway point, so the pager settles on the
        // next page, c.jpg.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        AppHost.idle(1000);
        assertEquals(2, pager.getCurrentItem());
        VideoSliderFragment image = page(viewer);
        assertEquals(2, image.currentPosition);
        assertTrue(image.binding.previewImage.isShown());
        // Recreating the activity stands for a rotation; the page must still show item 2
        // afterwards.
        viewer = (VideoSliderActivity) AppHost.controller(viewer).recreate().get();
        AppHost.idle(1500);
        image = page(viewer);
        assertEquals("a rotation keeps the page on its item", 2, image.currentPosition);
        assertTrue(image.binding.previewImage.isShown());

        image.binding.saveButton.performClick();
        AppHost.idle(500);
        assertEquals("Downloaded successfully!", ShadowToast.getTextOfLatestToast());
        File savedImage = new File(Globals.INSTANCE.getWhatsAppDownloadsPath(app), "c.jpg");
        // The saved file has the same byte size as the copied source, love1/thumb.jpg.
        assertEquals(Files.size(Paths.get(MEDIA + "love1/thumb.jpg")), savedImage.length());
        // After saving, the button's drawable switches to the downloaded icon.
        assertEquals(R.drawable.insta_story_downloaded_file, shadowOf(image.binding.saveButton.getDrawable()).getCreatedFromResId());
        image.binding.saveButton.performClick();
        // Saving the same file a second time is refused with a toast.
        assertEquals("File already downloaded!", ShadowToast.getTextOfLatestToast());

        image.binding.shareButton.performClick();
        // Share and repost each start a chooser; the real intent is inside EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/c.jpg"));
        image.binding.repostButton.performClick();
        Intent repost = shadowOf(viewer).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Repost is aimed at the com.whatsapp package, and like share it carries c.jpg.
        assertEquals("com.whatsapp", repost.getPackage());
        assertTrue(repost.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/c.jpg"));
        viewer.onBackPressed();
        assertFalse("the due interstitial shows before the viewer closes", viewer.isFinishing());
        AppHost.idle(500);
        assertTrue(viewer.isFinishing());

        dashboard.binding.downloadedTab.performClick();
        AppHost.idle(1000);
        DownloadedStatusesFragment saved = (DownloadedStatusesFragment) dashboard.pagerAdapter.getCachedFragment(1);
        // Only c.jpg was saved in this test, so the saved tab lists just that file.
        assertEquals(Arrays.asList("c.jpg"), names(saved.mediaItems));
        card(saved.binding.recyclerList, 0).performClick();
        VideoSliderActivity savedViewer = (VideoSliderActivity) AppHost.follow(dashboard, VideoSliderActivity.class, 5_000);
        assertTrue(savedViewer.getIntent().getBooleanExtra("isDownloadScreen", false));
        AppHost.idle(500);
        VideoSliderFragment savedPage = page(savedViewer);
        // A viewer opened from the saved tab hides the save button.
        assertFalse(savedPage.binding.saveButton.isShown());
        savedPage.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        AppHost.idle(1000);
        assertEquals("Deleted Successfully!", ShadowToast.getTextOfLatestToast());
        assertFalse(savedImage.exists());
        // Deleting the only item closes the viewer and empties the saved tab's list.
        assertTrue(savedViewer.isFinishing());
        assertEquals(0, saved.mediaItems.size());
    }

    /** The viewer's page on screen. */
    static VideoSliderFragment page(VideoSliderActivity viewer) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is its position.
        return (VideoSliderFragment) viewer.getSupportFragmentManager().findFragmentByTag("f" + viewer.binding.pager.getCurrentItem());
    }

    /** The dashboard's intro button opens the intro; next goes through its five slides; done returns. */
    @Test
    public void introShowsItsSlidesAndDoneReturns() throws Exception {
        DashboardSDActivity dashboard = openStatusSaver(home());
        dashboard.binding.introButton.performClick();
        AppIntroActivity intro = (AppIntroActivity) AppHost.follow(dashboard, AppIntroActivity.class, 5_000);
        List<String> slides = new ArrayList<>();
        // Five slides: NEXT on the first four, then DONE on the fifth, which closes the intro.
        for (int i = 0; i < 5; i++) {
            AppHost.idle(500);
            slides.add(slideText(intro));
            button(intro, i < 4 ? "NEXT" : "DONE").performClick();
        }
        assertEquals(Arrays.asList("Pick a template", "Add your photos", "Make your video", "Share it as a status",
                "Save WhatsApp statuses"), slides);
        assertTrue(intro.isFinishing());
        // Only the intro closes; the dashboard behind it stays open.
        assertFalse(dashboard.isFinishing());
    }

    /** The text of the slide showing (the one slide resumed). */
    static String slideText(AppIntroActivity intro) {
        // Returns the text of the first child of the resumed LayoutResFragment's root view, or
        // null if no slide is resumed.
        for (Fragment slide : intro.getSupportFragmentManager().getFragments()) {
            if (slide instanceof LayoutResFragment && slide.isResumed()) {
                return ((TextView) ((ViewGroup) slide.requireView()).getChildAt(0)).getText().toString();
            }
        }
        return null;
    }

    static Button button(Activity activity, String text) {
        // Finds a view by its text and casts it to Button, so the text must belong to a Button.
        return (Button) AppHost.findText(activity, text);
    }
}
