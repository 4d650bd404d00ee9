package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import app.databinding.BaseCardBinding;
import app.media.adapter.ImageListAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zallelin.AppHost;
import com.zallelin.MediaStoreHost;
import com.zallelin.design.CropImageActivity;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.utils.AppPreferences;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import server.TemplateServer;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/** The editor, photo picking and cropping, the FFmpeg export and watermark removal, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class EditorJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** "create" on a template opens the editor with one slot per image of its python.json, playing its preview. */
    @Test
    public void editorShowsTemplateSlotsAndPlaysPreview() throws Exception {
        VideoMakingActivity editor = openEditor();
        File folder = new File(editor.getVideoDirectory(editor), editor.folderName);
        int images = new JSONObject(read(new File(folder, "python.json"))).getJSONArray("images").length();
        assertEquals(2, images);
        assertEquals(images, editor.commandImages.size());
        assertEquals(images, editor.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(images, editor.binding.recyclerView.getChildCount());
        assertEquals(new File(folder, "a.png").getPath(), editor.commandImages.get(0).getImgPath());
        assertEquals(new File(folder, "output.mp4").getPath(),
                editor.binding.playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(editor.binding.playerView.getPlayer().getPlayWhenReady());
        // Idle, no export shows; the watermark bar keeps its own size in the corner the template names (TOP_LEFT).
        assertFalse(editor.binding.layoutExportProgress.btnCancelExport.isShown());
        assertEquals(null, AppHost.findText(editor, "Exporting…"));
        View bar = editor.binding.btnRemoveWatermark;
        assertTrue(bar.getLeft() < 50 && bar.getTop() < 50 && bar.getWidth() < ((View) bar.getParent()).getWidth() / 2);
        // A tap on the video pauses it; Play plays it again.
        AppHost.tap(editor.binding.viewPlayer);
        assertFalse(editor.binding.playerView.getPlayer().getPlayWhenReady());
        assertNotNull(AppHost.findText(editor, "Play"));
        AppHost.tap(editor.binding.layoutPlay.imgPlay);
        assertTrue(editor.binding.playerView.getPlayer().getPlayWhenReady());
    }

    /** A slot opens the gallery of the device's photos; the picked photo is cropped to the slot's size and sent back. */
    @Test
    public void pickedPhotoIsCroppedToTheSlotAndSentBack() throws Exception {
        VideoMakingActivity editor = openEditor();
        // The second photo is a blue portrait; the slot is 280 x 210.
        pickPhoto(editor, 1, 1, false);
        String cropped = editor.commandImages.get(1).getImgPathExtra();
        assertNotNull(cropped);
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(cropped)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertEquals(280, bitmap.getWidth());
        assertEquals(210, bitmap.getHeight());
        assertTrue(Color.blue(bitmap.getPixel(140, 105)) > 240 && Color.red(bitmap.getPixel(140, 105)) < 16);
        assertTrue(editor.imagesChanged);
        assertEquals(null, editor.commandImages.get(0).getImgPathExtra());
        // The slot shows the cropped photo in place of the template's image.
        AppHost.idle(1_000);
        BaseCardBinding slot = ((ImageListAdapter.ImageViewHolder) editor.binding.recyclerView.findViewHolderForAdapterPosition(1)).binding;
        assertEquals(View.GONE, slot.primaryImage.getVisibility());
        assertNotNull(slot.secondaryImage.getDrawable());
        // The editor shows the preview's still frame and Play, which plays it.
        assertNotNull(AppHost.findText(editor, "Play"));
        AppHost.tap(editor.binding.layoutPlay.imgPlay);
        assertTrue(editor.binding.playerView.getPlayer().getPlayWhenReady());
        // "No crop" puts the whole of a wide photo in the slot's frame: its green side strips show.
        Bitmap wide = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.GREEN);
        Canvas canvas = new Canvas(wide);
        canvas.clipRect(100, 0, 700, 400);
        canvas.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera/photo0.png"))) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(editor, 0, 0, true);
        try (FileInputStream in = new FileInputStream(editor.commandImages.get(0).getImgPathExtra())) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        int strip = bitmap.getPixel(bitmap.getWidth() / 20, bitmap.getHeight() / 2), middle = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertTrue(Integer.toHexString(strip), Color.green(strip) > 200 && Color.red(strip) < 60);
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 200 && Color.green(middle) < 60);
    }

    /** With every slot filled, "Export" runs ffmpeg on the template with the user's photos and the watermark, then opens the result. */
    @Test
    public void exportRendersThePhotosIntoAPlayableVideo() throws Exception {
        VideoMakingActivity editor = openEditor();
        pickPhoto(editor, 0, 0, false);
        pickPhoto(editor, 1, 1, false);
        // The export's count goes to a server of this test's own, which no other test's export reaches.
        int port = TemplateServer.start(0);
        AppPreferences.getEditor(app).putString("ZallelinUrl", "http://127.0.0.1:" + port).apply();
        // The watermark's own button offers its removal; the user declines.
        AppHost.tap(editor.binding.btnRemoveWatermark);
        tapLabel(editor.rewardDialog, "Cancel");
        assertFalse(editor.rewardDialog.isShowing());
        // "Export" offers the watermark removal dialog; its export option keeps the watermark.
        AppHost.tap(editor.binding.exportCard);
        tapLabel(editor.rewardDialog, "Export");
        String command = ShadowLog.getLogsForTag("JsonParser : command").get(0).msg;
        assertTrue(command, command.contains(editor.commandImages.get(0).getImgPathExtra()));
        assertTrue(command, command.contains(editor.commandImages.get(1).getImgPathExtra()));
        assertTrue(command, command.contains("-ignore_loop, 0, -i, " + editor.getVideoDirectory(editor) + "watermark.gif"));
        // While ffmpeg runs, its progress shows on the screen and in the export notification.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int shown = 0;
        String notified = "";
        while (editor.exporting) {
            // One main-thread task at a time, so that each update is seen before the next one.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
            shown = Math.max(shown, editor.binding.previewControls.progressBar.getProgress());
            Notification n = shadowOf(notifications).getNotification(editor.notificationId);
            if (n != null) notified = n.extras.getString(Notification.EXTRA_TITLE) + " " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
        }
        assertTrue(String.valueOf(shown), shown > 1);
        assertTrue(notified, notified.matches("Crafting your video\\.+ [0-9]+%"));
        Activity preview = AppHost.follow(editor, VideoPreviewActivity.class, 60_000);
        assertTrue(preview instanceof VideoPreviewActivity);
        // The template's size, and pictures for the whole of its background video, the looping watermark on top.
        Map<String, String> video = AppHost.probe(new File(preview.getIntent().getStringExtra("FilePath")));
        assertEquals(String.valueOf(editor.videoItem.getWidth()), video.get("width"));
        assertEquals(String.valueOf(editor.videoItem.getHeight()), video.get("height"));
        assertEquals(editor.videoDuration / 1000.0, Double.parseDouble(video.get("duration")), 0.2);
        // The server counted the export: by popularity "Happy Birthday Wishes" (6, the newer) now ties and passes "Birthday Party" (7).
        AppHost.waitFor(() -> popularBirthdays(port).get(0).equals("Happy Birthday Wishes"));
        TemplateServer.stop(port);
    }

    /** The dialog's ad row plays the rewarded ad; it removes the watermark, and the export opens in the preview screen. */
    @Test
    public void rewardedAdRemovesTheWatermark() throws Exception {
        VideoMakingActivity editor = openEditor();
        AppHost.tap(editor.binding.exportCard);
        tapLabel(editor.rewardDialog, "Watch and remove");
        assertTrue(editor.watermarkRemoved);
        Activity preview = AppHost.follow(editor, VideoPreviewActivity.class, 60_000);
        assertTrue(preview instanceof VideoPreviewActivity);
        List<ShadowLog.LogItem> commands = ShadowLog.getLogsForTag("JsonParser : command");
        assertEquals(1, commands.size());
        assertFalse(commands.get(0).msg, commands.get(0).msg.contains("watermark.gif"));
        // Slots left empty render the template's own images; nothing refuses the export.
        assertTrue(commands.get(0).msg.contains(editor.commandImages.get(0).getImgPath()));
        assertEquals("320", AppHost.probe(new File(preview.getIntent().getStringExtra("FilePath"))).get("width"));
    }

    /** The ad from the watermark's own button, the editor paused while it shows (as behind a full-screen ad); Export then renders without the watermark. */
    @Test
    public void adFromTheWatermarkButtonLeavesExport() throws Exception {
        VideoMakingActivity editor = openEditor();
        AppHost.tap(editor.binding.btnRemoveWatermark);
        AppHost.controller(editor).pause();
        tapLabel(editor.rewardDialog, "Watch and remove");
        AppHost.controller(editor).resume();
        AppHost.idle(3_000);
        AppHost.tap(editor.binding.exportCard);
        Activity preview = AppHost.follow(editor, VideoPreviewActivity.class, 60_000);
        assertTrue(preview instanceof VideoPreviewActivity);
        String command = ShadowLog.getLogsForTag("JsonParser : command").get(0).msg;
        assertFalse(command, command.contains("watermark.gif"));
    }

    /** From the start: home, the newest template, "create", and the editor once the template is unzipped. */
    private VideoMakingActivity openEditor() throws IOException {
        MainActivitys main = (MainActivitys) AppHost.launch(MainActivitys.class, 30_000);
        putPhotos(Color.RED, Color.BLUE);
        for (int waited = 0; waited < 10_000 && main.mBinding.rvVideoList.getChildCount() < 2; waited += 100) AppHost.idle(100);
        AppHost.tap(main.mBinding.rvVideoList.findViewHolderForAdapterPosition(1).itemView);
        PlayVideoActivitys play = (PlayVideoActivitys) AppHost.follow(main, PlayVideoActivitys.class, 10_000);
        AppHost.idle(1_000);
        play.mBinding.llCreate.performClick();
        VideoMakingActivity editor = (VideoMakingActivity) AppHost.follow(play, VideoMakingActivity.class, 20_000);
        AppHost.idle(1_000);
        // Robolectric's media player has no decoder: it is told the duration of the template's videos.
        File folder = new File(editor.getVideoDirectory(editor), editor.folderName);
        for (File video : folder.listFiles((dir, name) -> name.endsWith(".mp4"))) {
            int ms = (int) (Double.parseDouble(AppHost.probe(video).get("duration")) * 1000);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(video)), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
        return editor;
    }

    /** Taps the slot, picks the photo in the gallery, crops it (or not: "No crop") with "done" and comes back with the gallery's "done". */
    private void pickPhoto(VideoMakingActivity editor, int slot, int photo, boolean noCrop) {
        AppHost.tap(editor.binding.recyclerView.findViewHolderForAdapterPosition(slot).itemView);
        GalleryAlbumActivity gallery = (GalleryAlbumActivity) AppHost.follow(editor, GalleryAlbumActivity.class, 5_000);
        // The gallery covers the editor, which pauses until the user comes back.
        AppHost.controller(editor).pause();
        AppHost.idle(1_000);
        // Albums: all photos, then the "Camera" folder; tiles 0 and 1 are the camera and the system gallery.
        assertEquals(Arrays.asList("All Photos", "Camera"), Arrays.asList(gallery.albums.get(0).getName(), gallery.albums.get(1).getName()));
        assertEquals(2 + 2, gallery.binding.recyclerSecond.getAdapter().getItemCount());
        gallery.binding.recyclerSecond.findViewHolderForAdapterPosition(2 + photo).itemView.findViewById(R.id.iv_image).performClick();
        CropImageActivity crop = (CropImageActivity) AppHost.follow(gallery, CropImageActivity.class, 5_000);
        AppHost.idle(1_000);
        if (noCrop) AppHost.tap(crop.binding.tvNoCrop);
        AppHost.tap(crop.binding.ivDone);
        AppHost.idle(1_000);
        assertTrue(crop.isFinishing());
        shadowOf(gallery).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        gallery.binding.cardAction.performClick();
        AppHost.idle(500);
        assertTrue(gallery.isFinishing());
        AppHost.controller(editor).resume();
    }

    /** Writes photos into the device's pictures folder and adds them to the media store, as its scanner does. */
    private void putPhotos(int... colors) throws IOException {
        MediaStoreHost.install();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera");
        dir.mkdirs();
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(400 - 200 * i, 300 + 100 * i, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
    }


    /** A tap on the text a dialog shows the user. */
    private static void tapLabel(Dialog dialog, String label) {
        AppHost.tap(AppHost.findText(dialog.getWindow().getDecorView(), label));
    }

    /** The Birthday category's templates in the server's popular order. */
    private static List<String> popularBirthdays(int port) {
        List<String> titles = new ArrayList<>();
        for (JsonElement t : AppHost.post(port, "get-cat-templates-pagination", "cat_id=2&sort_by=popular&video_loaded_ids=")
                .getAsJsonObject("data").getAsJsonArray("templates")) {
            titles.add(t.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static String read(File file) throws Exception {
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }
}
