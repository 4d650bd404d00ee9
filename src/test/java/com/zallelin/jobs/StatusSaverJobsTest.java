package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.app.Dialog;
import android.widget.TextView;
import com.zallelin.utils.AppPreferences;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.media.MediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import com.zallelin.globals.Globals;
import android.content.ComponentName;
import android.content.IntentFilter;
import org.robolectric.shadows.ShadowPackageManager;
import app.media.downloads.DownloadedStatusesFragment;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;
import android.view.View;
import android.webkit.MimeTypeMap;
import androidx.recyclerview.widget.RecyclerView;
import app.media.downloads.StatusFragment;
import com.zallelin.AppHost;
import com.zallelin.models.ModelSD;
import android.net.Uri;
import android.provider.DocumentsContract;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.design.MainActivitys;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StatusSaverJobsTest {
    static final String STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    static final String MEDIA = "stubs/server-data/media/";
    /** The folder a user picks in the system's folder picker: WhatsApp's statuses. */
    static final Uri TREE = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + STATUSES);

    /** The device's external storage documents provider: document "primary:<path>" is <external storage>/<path>. */
    public static class ExternalStorageDocuments extends ContentProvider {
        private static File file(Uri uri) {
            return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring("primary:".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE});
            File file = file(uri);
            String id = DocumentsContract.getDocumentId(uri);
            File[] children = file.listFiles();
            boolean listing = uri.getLastPathSegment().equals("children");
            for (File row : listing ? (children != null ? children : new File[0]) : file.exists() ? new File[] {file} : new File[0]) {
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, listing ? id + "/" + row.getName() : id)
                        .add(Document.COLUMN_DISPLAY_NAME, row.getName()).add(Document.COLUMN_MIME_TYPE, type(row))
                        .add(Document.COLUMN_LAST_MODIFIED, row.lastModified()).add(Document.COLUMN_SIZE, row.length());
            }
            return cursor;
        }

        private static String type(File file) {
            return file.isDirectory() ? Document.MIME_TYPE_DIR
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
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
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return file(uri).delete() ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Statuses the user has seen in WhatsApp: two images and a video. */
    static void putStatuses() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), STATUSES);
        String[][] statuses = {{"bday1/a.png", "a.png"}, {"love1/thumb.jpg", "b.jpg"}, {"bday1/ready.mp4", "c.mp4"}};
        for (String[] status : statuses) {
            File file = new File(dir, status[1]);
            Files.copy(Paths.get(MEDIA + status[0]), file.toPath());
            // Robolectric on Java 17 cannot close a ParcelFileDescriptor (java.io is not opened to it), so the
            // document's bytes reach ContentResolver.openInputStream through its stream registry.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    DocumentsContract.buildDocumentUriUsingTree(TREE, "primary:" + STATUSES + "/" + status[1]), () -> {
                        try {
                            return new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    });
        }
    }

    /** WhatsApp installed with its launcher activity, two image statuses and a video status in its folder. */
    static void whatsAppWithStatuses() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(whatsApp);
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        File dir = new File(Environment.getExternalStorageDirectory(), STATUSES);
        dir.mkdirs();
        new File(dir, ".nomedia").createNewFile();
        Robolectric.buildContentProvider(ExternalStorageDocuments.class).create("com.android.externalstorage.documents");
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolume.Builder("emulated", Environment.getExternalStorageDirectory(),
                "Internal shared storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setPrimary(true).setEmulated(true).build());
    }

    /** Home → status-saver button; the storage permission it asks for is granted; the dashboard opens. */
    static DashboardSDActivity openStatusSaver() throws Exception {
        AppHost.startServer();
        MainActivitys home = (MainActivitys) AppHost.launch(MainActivitys.class, 30_000);
        home.findViewById(R.id.ltStatusSaver).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(12345, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(12345, asked.requestedPermissions, new int[] {0, 0});
        DashboardSDActivity dashboard = (DashboardSDActivity) AppHost.follow(home, DashboardSDActivity.class, 10_000);
        AppHost.idle(1000);
        return dashboard;
    }

    static View card(RecyclerView list, int position) {
        AppHost.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-presses the first item and taps the others: selection mode with all of them selected. */
    static void selectAll(RecyclerView list, int... positions) {
        card(list, positions[0]).performLongClick();
        AppHost.idle(200);
        for (int i = 1; i < positions.length; i++) {
            card(list, positions[i]).performClick();
        }
    }

    static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((ModelSD) item).getName());
        }
        return names;
    }

    /**
     * J27: the dashboard asks for the statuses folder, lists its statuses once granted, opens WhatsApp,
     * downloads several into the saved folder, the saved tab lists them, shares and deletes them.
     */
    @Test
    public void statusSaverDownloadsSharesAndDeletesStatuses() throws Exception {
        whatsAppWithStatuses();
        Application app = RuntimeEnvironment.getApplication();
        DashboardSDActivity dashboard = openStatusSaver();
        StatusFragment recent = (StatusFragment) dashboard.pagerAdapter.getCachedFragment(0);
        assertTrue(recent.binding.noPermissionLayout.isShown());

        recent.binding.permissionLayout.performClick();
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses",
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        AppHost.idle(1000);
        assertEquals(TREE.toString(), AppPreferences.INSTANCE.getPrefs(app).getString("WAUri", ""));
        assertTrue(recent.binding.noStatusLayout.isShown());

        recent.binding.goWaCard.performClick();
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.Main"), shadowOf(app).getNextStartedActivity().getComponent());

        putStatuses();
        dashboard.binding.recentActionButton.performClick();
        AppHost.idle(1000);
        assertEquals(Arrays.asList("a.png", "b.jpg", "c.mp4"), sorted(names(recent.items)));
        RecyclerView list = recent.binding.recyclerView;
        assertEquals(3, list.getChildCount());

        List<String> picked = Arrays.asList(((ModelSD) recent.items.get(0)).getName(), ((ModelSD) recent.items.get(2)).getName());
        selectAll(list, 0, 2);
        assertEquals("2", dashboard.binding.selectedCountText.getText().toString());
        String savedFolder = Globals.INSTANCE.getWhatsAppDownloadsPath(app);
        videoMetadata(savedFolder + "c.mp4");
        dashboard.binding.downloadButton.performClick();
        AppHost.idle(1000);
        assertEquals("Downloaded successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(sorted(picked), sorted(Arrays.asList(new File(savedFolder).list())));

        dashboard.binding.downloadedTab.performClick();
        AppHost.idle(1000);
        DownloadedStatusesFragment saved = (DownloadedStatusesFragment) dashboard.pagerAdapter.getCachedFragment(1);
        assertEquals(sorted(picked), sorted(names(saved.mediaItems)));
        assertEquals(2, saved.binding.recyclerList.getChildCount());

        selectAll(saved.binding.recyclerList, 0, 1);
        dashboard.binding.shareButton.performClick();
        Intent share = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        selectAll(saved.binding.recyclerList, 0, 1);
        dashboard.binding.deleteButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete 2 file(s)?", ((TextView) confirm.findViewById(R.id.tv_no)).getText().toString());
        confirm.findViewById(R.id.tv_yes).performClick();
        AppHost.idle(1000);
        assertEquals("Deleted successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new File(savedFolder).list().length);
        assertEquals(0, saved.mediaItems.size());
        assertTrue(saved.binding.layoutEmpty.isShown());
    }

    static List<String> sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        Collections.sort(copy);
        return copy;
    }

    /** What the platform's media retriever reads from the test video (320×240, not rotated). */
    static void videoMetadata(String path) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
    }
}
