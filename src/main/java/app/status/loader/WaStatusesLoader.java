/*
 * Loads the list of status media files and delivers it to a status fragment, through a static
 * cache and a static listener that every loader shares. The constructor records the listener,
 * posts a reset to the fragment's UI thread, and then either posts the cached list at once or
 * launches a background coroutine that rebuilds it. On API 30 and above the coroutine lists a
 * stored document tree; below that it scans a folder on external storage and measures images and
 * videos. Each completed load ends in notifyListener, which posts the list to the main thread and
 * clears the background flag.
 */
package app.status.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import app.media.downloads.ListLoadedRunnable;
import app.media.downloads.ResetListRunnable;
import app.media.downloads.FileModifiedComparator;
import app.media.downloads.StatusFragmentCallback;

import com.zallelin.MyApplication;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class WaStatusesLoader {


   /**
    * Per-instance copy of the listener; notifications go through the static refreshListener
    * instead.
    */
   public RefreshListener listener;

   public Context context;
   /**
    * Holds the entries gathered by this instance's scan until they are copied into the shared
    * cache.
    */
   public ArrayList<ModelSD> statuses;
   /**
    * Stays null when the constructor serves the cache without scanning.
    */
   public Job job;


   /**
    * Each new loader overwrites this, so a scan still running from an earlier loader delivers to
    * the most recent listener.
    */
   public static RefreshListener refreshListener;
   /**
    * Shared by all loaders and posted to the UI as this same list object; each completed scan
    * clears and refills it.
    */
   public static ArrayList<ModelSD> cachedStatuses = new ArrayList();

   public interface RefreshListener {
   }

   public WaStatusesLoader( Context mContext,  RefreshListener listener) {

      super();
      this.statuses = new ArrayList();
      this.context = mContext;
      this.listener = listener;
      this.statuses = new ArrayList();
      RefreshListener statusListener = this.listener;
      // A null listener throws here, before anything is posted.
      Objects.requireNonNull(statusListener);
      refreshListener = statusListener;
      StatusFragmentCallback callback = (StatusFragmentCallback) statusListener;
      // Posted before any result, so it reaches the UI thread ahead of the cached or scanned list
      // posted later.
      callback.statusFragment.activity.runOnUiThread(new ResetListRunnable(callback));

      // For example, a new loader created while the app is in the foreground, with 12 cached
      // entries, posts those 12 without scanning. An empty cache, or the background flag being
      // set, starts a scan instead.
      if (!cachedStatuses.isEmpty() && !MyApplication.isInBackground) {
         notifyListener(cachedStatuses);
      } else {
         // Built the same way as the downloads loader's job: invoke runs invokeSuspend to
         // completion on a fresh copy, because nothing in it suspends.
         final class StatusesJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            @Override
            public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
               // The value argument is ignored; only the completion is carried over.
               return (Continuation<Unit>) (Continuation) new StatusesJob(completion);
            }

            @Override
            public Object invoke( CoroutineScope scope,  Continuation<? super Unit> continuation) {
               StatusesJob statusesJob = new StatusesJob(continuation);
               Unit unit = Unit.INSTANCE;
               // Returns Unit without waiting, because the body finishes within this one call.
               statusesJob.invokeSuspend(unit);
               return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
               // Rethrows a failure result before any file access.
               ResultKt.throwOnFailure(result);

               if (Build.VERSION.SDK_INT >= 30) {
                  Context applicationContext = context.getApplicationContext();
                  AppPreferences appPreferences = AppPreferences.INSTANCE;
                  Context prefsContext = context;
                  Objects.requireNonNull(prefsContext);

                  SharedPreferences preferences = appPreferences.getPrefs(prefsContext);
                  // The tree URI is read from the app's preferences under the WAUri key.
                  Uri uri = Uri.parse(preferences.getString("WAUri", ""));
                  DocumentFile docFile = DocumentFile.fromTreeUri(applicationContext, uri);
                  // A null document file throws here and ends the coroutine without notifying the
                  // listener.
                  Objects.requireNonNull(docFile);
                  DocumentFile[] docFiles = docFile.listFiles();

                  // Reload unless running in the background with an up-to-date cache
                  if (!MyApplication.isInBackground || cachedStatuses.isEmpty() || cachedStatuses.size() != docFiles.length - 1) {
                     for (DocumentFile file : docFiles) {
                        String name = file.getName();
                        Objects.requireNonNull(name);
                        // Every entry is kept, whatever its type, except names ending in .nomedia;
                        // a null name throws.
                        if (!name.endsWith(".nomedia")) {
                           String fileName = file.getName();
                           Objects.requireNonNull(fileName);
                           String uriString = file.getUri().toString();
                           // No file is opened here, so every entry gets the same constant size
                           // values rather than measured ones.
                           ModelSD model = new ModelSD("Whatsapp", fileName, uriString, 9, 6);
                           long lastModified = file.lastModified();
                           // This modification time is the value ModifiedDateComparator sorts on
                           // just below.
                           model.setLastModified(lastModified);
                           statuses.add(model);
                        }
                     }

                     List<ModelSD> sortedStatuses = statuses;
                     ModifiedDateComparator comparator = ModifiedDateComparator.INSTANCE;
                     // Sorted newest first by last-modified time; a list of zero or one entries
                     // needs no sort.
                     if (sortedStatuses.size() > 1) {
                        Collections.sort(sortedStatuses, comparator);
                     }

                     // The cache is replaced and posted after every reload, so the listener always
                     // gets a result, an empty one included.
                     cachedStatuses.clear();
                     cachedStatuses.addAll(statuses);
                     notifyListener(cachedStatuses);
                  } else {
                     notifyListener(cachedStatuses);
                  }
               } else {

                  // Below API 30, the folder path is built from a string resource under the
                  // external storage root. A second resource path is used instead when the first
                  // folder does not exist.
                  String storagePath = Environment.getExternalStorageDirectory().toString();
                  String separator = File.separator;

                  File dir = new File(storagePath + separator + context.getResources().getString(R.string.string_path_whatsapp) + separator);
                  if (!dir.exists()) {
                     dir = new File(Environment.getExternalStorageDirectory().toString() + separator + context.getResources().getString(R.string.second_path_whatsapp) + separator);
                  }

                  if (dir.exists()) {
                     File[] files = dir.listFiles();
                     // A null or empty first listing is replaced by the listing of the second
                     // path, which may itself be null.
                     if (files == null || files.length <= 0) {
                        files = new File(Environment.getExternalStorageDirectory().toString() + separator + context.getResources().getString(R.string.second_path_whatsapp) + separator).listFiles();
                     }

                     try {
                        if (files != null && files.length > 0) {
                           if (files.length != 0) {
                              // Files are visited, and entries appended, in FileModifiedComparator
                              // order. No last-modified value is set in this branch, so
                              // ModifiedDateComparator plays no part here.
                              Arrays.sort(files, FileModifiedComparator.INSTANCE);
                           }

                           for (File file : files) {
                              String name = file.getName();
                              // .jpg, .png and .gif are measured as images, .mp4 and .3gp as
                              // videos, and all other names are skipped. Matching is
                              // case-sensitive.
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

                                       // Any failure while reading or parsing the metadata drops
                                       // only this file, and the retriever is released either way.
                                       MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                       try {
                                       retriever.setDataSource(file.getAbsolutePath());
                                       // Width, height and rotation must all be present; a missing
                                       // or non-numeric value throws and skips this file.
                                       String metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                       Objects.requireNonNull(metadata);

                                       int width = Integer.parseInt(metadata);
                                       metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                       Objects.requireNonNull(metadata);

                                       int height = Integer.parseInt(metadata);
                                       metadata = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                                       Objects.requireNonNull(metadata);

                                       int rotation = Integer.parseInt(metadata);
                                       // Rotated videos report width and height swapped
                                       if (rotation == 90 || rotation == 270) {
                                          // For example, 1280 by 720 at rotation 270 becomes width
                                          // 720 and height 1280.
                                          int previousWidth = width;
                                          width = height;
                                          height = previousWidth;
                                       }

                                       String fileName = file.getName();
                                       String absolutePath = file.getAbsolutePath();
                                       ModelSD model = new ModelSD("Whatsapp", fileName, absolutePath, height, width);
                                       statuses.add(model);
                                       } catch (Exception e) {
                                       } finally {
                                          retriever.release();
                                       }
                                       // Keeps a video from also reaching the image branch.
                                       continue;
                                    }
                                 }
                              }

                              BitmapFactory.Options options = new BitmapFactory.Options();
                              // Reads bounds only; an image that cannot be decoded is still added,
                              // with whatever sizes the options hold.
                              options.inJustDecodeBounds = true;
                              BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                              int height = options.outHeight;
                              int width = options.outWidth;
                              String fileName = file.getName();
                              String absolutePath = file.getAbsolutePath();
                              ModelSD model = new ModelSD("Whatsapp", fileName, absolutePath, height, width);
                              statuses.add(model);
                           }
                        }
                     } catch (Exception e) {
                     }
                  }

                  // Reached even when the folder is missing or the scan threw, so in this branch
                  // the listener is always notified, possibly with an empty list.
                  if (!cachedStatuses.isEmpty()) {
                     try {
                        cachedStatuses.clear();
                     } catch (Exception e) {
                     }
                  }

                  try {
                     // Clearing first and then adding replaces the cache rather than appending to
                     // it.
                     cachedStatuses.addAll(statuses);
                  } catch (Exception e) {
                  }

                  notifyListener(cachedStatuses);
               }

               return Unit.INSTANCE;
            }

            StatusesJob(Continuation<?> completion) {
               super(2, (Continuation) completion);
            }
         }

         // Runs on the default dispatcher, so the scan and the cache update happen off the main
         // thread, and results reach the fragment through runOnUiThread.
         this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusesJob(null));
      }
   }

   public final void notifyListener( ArrayList<ModelSD> statuses) {
      // Delivery uses the static listener rather than this instance's field.
      RefreshListener currentListener = WaStatusesLoader.refreshListener;
      if (currentListener == null) {
         // This Kotlin helper throws, so a null listener never reaches the cast below.
         Intrinsics.throwUninitializedPropertyAccessException("refreshListenerStatic");
      }
      StatusFragmentCallback callback = (StatusFragmentCallback) currentListener;
      // The runnable is handed the list object passed in, which at every call site here is the
      // shared cache itself.
      callback.statusFragment.activity.runOnUiThread(new ListLoadedRunnable(callback, statuses));
      // Clearing the flag means that a later loader finding a non-empty cache posts that cache
      // instead of scanning.
      MyApplication.isInBackground = false;
   }
}
