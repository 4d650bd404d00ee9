/*
 * Scans a downloads folder on a background coroutine and turns its image and video files into
 * ModelSD entries with pixel sizes, then hands the list to the UI. The constructor hides the list
 * view, shows the progress bar and launches the scan straight away. The coroutine body fills
 * mediaList and ends by posting an UpdateListRunnable to the fragment's activity. Images are
 * measured from their headers and videos from their metadata, with rotation taken into account.
 */
package app.status.loader;

import android.view.View;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import app.media.downloads.FileModifiedComparator;
import app.media.downloads.UpdateListRunnable;

import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class WaDownloadsLoader {
   /**
    * Only the background scan fills this list, and it is handed to the UI runnable once the scan
    * ends.
    */
   public ArrayList<ModelSD> mediaList;

   public Context context;
   /**
    * Kept so the coroutine body can post its result back to the same fragment's activity.
    */
   public StatusListener listener;


   /**
    * Handle of the scan launched at the end of the constructor, which runs on the default
    * dispatcher's background threads.
    */
   public final Job job;

   public interface StatusListener {
   }

   /**
    * The listener must be an app.media.downloads.StatusListener, or the cast below throws. The scan starts as soon
    * as the object is built.
    */
   public WaDownloadsLoader( Context mContext,  StatusListener listener) {
      
      super();
      this.mediaList = new ArrayList();
      this.context = mContext;
      this.listener = listener;
      app.media.downloads.StatusListener downloadsListener = (app.media.downloads.StatusListener) this.listener;
      // These view changes happen synchronously inside the constructor, so it has to be called on
      // the thread that owns the fragment's views.
      downloadsListener.fragment.binding.recyclerList.setVisibility(View.GONE);
      downloadsListener.fragment.binding.progressBar.setVisibility(View.VISIBLE);
      this.mediaList = new ArrayList();

      // A hand-built Kotlin suspend lambda. create and invoke make fresh copies tied to a
      // continuation, and invokeSuspend holds the scan itself. Its body never suspends, so a
      // single call runs it to the end.
      final class DownloadsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

         @Override
         public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
            // The incoming value is ignored; only the completion continuation is carried into the
            // new instance.
            return (Continuation<Unit>) (Continuation) new DownloadsJob(completion);
         }

         @Override
         public Object invoke( CoroutineScope scope,  Continuation<? super Unit> continuation) {
            // Runs the body directly on a new instance and always reports Unit.
            DownloadsJob downloadsJob = new DownloadsJob(continuation);
            Unit unit = Unit.INSTANCE;
            downloadsJob.invokeSuspend(unit);
            return unit;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure result, before any scanning
            // starts.
            ResultKt.throwOnFailure(result);
            String downloadsPath = Globals.INSTANCE.getWhatsAppDownloadsPath(context);
            File dir = new File(downloadsPath);
            // When the folder is missing, the scan is skipped, but the empty list is still posted
            // below.
            if (dir.exists()) {
               // listFiles can return null for an unreadable folder; the length check then throws,
               // the outer catch logs it, and the list stays empty.
               File[] files = dir.listFiles();
               Log.e("encodlist", ("--> dirIn" + files) + "====>dir " + dir);
               try {
                  if (files.length > 0) {
                     // Entries are appended in the order the files are visited, so the list order
                     // follows FileModifiedComparator.
                     Arrays.sort(files, FileModifiedComparator.INSTANCE);

                     for (File file : files) {
                        String name = file.getName();

                        // The nested suffix checks send .jpg, .png and .gif to the image branch
                        // below, send .mp4 and .3gp to the video branch, and skip everything else.
                        // Matching is case-sensitive, so photo.JPG is skipped.
                        if (!name.endsWith(".jpg")) {
                           name = file.getName();
                           if (!name.endsWith(".png")) {
                              name = file.getName();
                              if (!name.endsWith(".gif")) {
                                 name = file.getName();
                                 if (!name.endsWith(".mp4")) {
                                    name = file.getName();
                                    if (!name.endsWith(".3gp")) {
                                       continue;
                                    }
                                 }

                                 Log.e("encodlist", "--> file mp3 Or 4");
                                 // Any failure in this block, including an unreadable file, is
                                 // swallowed and leaves that file out; the retriever is released
                                 // in every case.
                                 MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                 try {
                                 retriever.setDataSource(file.getAbsolutePath());
                                 // Width, height and rotation must all be present; a missing or
                                 // non-numeric value throws and skips this file.
                                 String metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                 Objects.requireNonNull(metadata);

                                 int width = Integer.parseInt(metadata);
                                 metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                 Objects.requireNonNull(metadata);

                                 int height = Integer.parseInt(metadata);
                                 metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                                 Objects.requireNonNull(metadata);

                                 int time = Integer.parseInt(metadata);
                                 // Rotated videos report width and height swapped
                                 if (time == 90 || time == 270) {
                                    // For example, a video reporting 1920 by 1080 with rotation 90
                                    // is stored as width 1080 and height 1920.
                                    int previousWidth = width;
                                    width = height;
                                    height = previousWidth;
                                 }

                                 String fileName = file.getName();
                                 String absolutePath = file.getAbsolutePath();
                                 // The size goes in height first and then width, the same order
                                 // the image branch uses.
                                 ModelSD modelSD = new ModelSD("Whatsapp", fileName, absolutePath, height, width);
                                 mediaList.add(modelSD);
                                 } catch (Exception e) {
                                 } finally {
                                    retriever.release();
                                 }
                                 // Skips the image branch, so a video is never added twice.
                                 continue;
                              }
                           }
                        }

                        Log.e("encodlist", "--> file ends");
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Only the header is read, so outWidth and outHeight are filled without
                        // decoding pixels, and decodeFile returns no bitmap here.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int height = options.outHeight;
                        int width = options.outWidth;
                        name = file.getName();
                        String absolutePath = file.getAbsolutePath();
                        ModelSD modelSD = new ModelSD("Whatsapp", name, absolutePath, height, width);
                        // The entry is added even when the file could not be decoded.
                        mediaList.add(modelSD);
                     }
                  }
               } catch (Exception e) {
                     // An exception here ends the scan early but keeps the entries already added,
                     // and the list is still posted below.
                     Log.e("encodlist", "--> file error" + e.getMessage());
               }
            }

            // This body runs on a background thread, so runOnUiThread is used to hand the list to
            // UpdateListRunnable on the main thread.
            app.media.downloads.StatusListener statusListener = (app.media.downloads.StatusListener) listener;
            statusListener.fragment.activity.runOnUiThread(new UpdateListRunnable(statusListener, mediaList));

            return Unit.INSTANCE;
         }

         DownloadsJob(Continuation<?> completion) {
            // Arity 2 matches the Function2 signature of a scope plus a continuation.
            super(2, (Continuation) completion);
         }
      }
      // Default start schedules the scan immediately on the default dispatcher, in a fresh scope
      // with no parent job.
      job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadsJob(null));
   }
}
