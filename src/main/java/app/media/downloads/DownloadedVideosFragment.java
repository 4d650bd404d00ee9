/*
 * Lists downloaded .mp4 and .3gp videos in a two-column staggered grid. onCreateView sets up the
 * grid, adapter, scroll and tap listeners, then starts one of two paths. On the first visit,
 * CopyOldFilesTask moves an older folder's files, sets a preference flag and chains into
 * LoadStatusesTask. Later visits run LoadStatusesTask directly. That task scans the download
 * folder on a background thread and reads each video's dimensions. On the main thread it switches
 * between the spinner, the empty message and the grid.
 */
package app.media.downloads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.DownloadedMediaBaseBinding;

import app.media.adapter.DownloadedVideoAdapter;

import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppPreferences;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DownloadedVideosFragment extends Fragment {
    public static final int NO_POSITION = 0;
    public DownloadedMediaBaseBinding binding;
    /**
     * The adapter holds this same instance. LoadStatusesTask appends to it in doInBackground and
     * tells the adapter only in onPostExecute.
     */
    public final ArrayList<ModelSD> mediaItems = new ArrayList<>();
    public Activity mContext;
    public RecyclerView.LayoutManager layoutManager;
    public DownloadedVideoAdapter adapterDownloaded;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DownloadedMediaBaseBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_downloaded_videos,
                container,
                false
        );
        mContext = requireActivity();
        binding.cvBackToHome.setOnClickListener(new TapBackListener(this));
        // 2 columns, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        StaggeredGridLayoutManager x = new StaggeredGridLayoutManager(2, 1);
        layoutManager = x;
        binding.rvItems.setLayoutManager(x);
        // Fragment fields outlive a recreated view, so the list is emptied before the new adapter
        // and scan, which keeps rows from doubling.
        mediaItems.clear();
        adapterDownloaded = new DownloadedVideoAdapter(mediaItems, mContext);
        binding.rvItems.setAdapter(adapterDownloaded);
        // Shows the floating button once the first column's first visible position passes 5.
        binding.rvItems.addOnScrollListener(new ScrollToggleListener(x, this));
        binding.fab.setOnClickListener(new TapScrollBindingListener(this));
        // Old downloads are moved into the current folder only once
        if (!AppPreferences.INSTANCE.getPrefs(mContext).getBoolean(
                "OldVideodownloadGoted",
                false
        )) {
            new CopyOldFilesTask(this).execute();
        } else {
            new LoadStatusesTask(this).execute();
        }
        // Only dark mode overrides colors. Otherwise the layout's own colors stay.
        if (AppPreferences.INSTANCE.isDarkMode(mContext)) {
            binding.tvGoBack.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvNoStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
            binding.cvBackToHome.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            binding.fab.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.white));
            binding.fab.setImageTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            binding.pbLoading.setIndeterminateTintList(
                    ContextCompat.getColorStateList(
                            mContext,
                            R.color.white
                    )
            );
        }
        return binding.getRoot();
    }

    /**
     * Scans the download folder for videos, fills mediaItems, and shows either the grid or the
     * empty message.
     */
    public final class LoadStatusesTask extends AsyncTask<Void, Void, Void> {
        public DownloadedVideosFragment context;

        public LoadStatusesTask(DownloadedVideosFragment myVideoActivity) {
            super();
            context = myVideoActivity;
            new WeakReference<>(getContext());
        }

        @Override
        public Void doInBackground(Void... voids) {
            Globals instance = Globals.instance;
            // getContext() here is the task's own method and returns the fragment, not a Context,
            // so .mContext is the fragment's activity.
            String folderPath = instance.getDownloadedFolderPath(getContext().mContext);
            File file2 = new File(folderPath);

            // The folder is created if missing, so a first run lists an empty folder instead of a
            // missing one.
            if (!file2.exists()) {
                file2.mkdirs();
            }
            // listFiles gives null when the path is not a directory or cannot be read. Sorting and
            // the scan are then skipped, and the list stays empty.
            File[] listFiles = file2.listFiles();
            if (listFiles != null) {
                Arrays.sort(
                        listFiles,
                        LastModifiedComparator.instance
                );
            }
            // This outer try ends the whole scan on an error that escapes the per-file handling.
            try {
                if (listFiles != null && listFiles.length > 0) {
                    for (File file : listFiles) {
                        if (file != null && !file.getAbsolutePath().isEmpty()) {
                            // The per-file try means a file that fails to open or parse is
                            // skipped, and the loop moves on to the next one.
                            try {
                                // endsWith is case-sensitive, so only lowercase .mp4 and .3gp
                                // names are listed, and a name like clip.MP4 is skipped.
                                if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    try {
                                    mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                                    // extractMetadata returns null for a missing key.
                                    // parseInt(null) then throws NumberFormatException, which the
                                    // per-file catch turns into skipping that file.
                                    int width = Integer.parseInt(
                                            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                    int height = Integer.parseInt(
                                            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                    // Tracing the arguments: at rotation 0, with width 1920 and
                                    // height 1080, ModelSD gets (1080, 1920). At rotation 90 it
                                    // gets (1920, 1080).
                                    int rotation = Integer.parseInt(
                                            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                                    // Rotated videos have width and height swapped
                                    getContext().mediaItems.add(
                                            new ModelSD(
                                                    "download",
                                                    file.getName(),
                                                    file.getAbsolutePath(),
                                                    rotation == 90 || rotation == 270 ? width : height,
                                                    rotation == 90 || rotation == 270 ? height : width
                                            )
                                    );
                                    } finally {
                                        // Released in finally, so the retriever's native resources
                                        // are freed even when reading a file throws.
                                        mediaMetadataRetriever.release();
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread once the scan ends, which is the first point where the
            // adapter learns of the new items.
            getContext().binding.pbLoading.setVisibility(View.GONE);
            // With nothing found, the grid is hidden and the empty message shown. The adapter is
            // still notified in case it held rows earlier.
            if (getContext().mediaItems.size() == 0) {
                getContext().adapterDownloaded.notifyDataSetChanged();
                getContext().binding.llNoStatus.setVisibility(View.VISIBLE);
                getContext().binding.rvItems.setVisibility(View.GONE);
            } else {
                // Detaching and then reattaching the adapter and layout manager makes the grid lay
                // out the newly filled list from scratch.
                getContext().binding.rvItems.setAdapter(null);
                getContext().binding.rvItems.setLayoutManager(null);
                getContext().adapterDownloaded.notifyDataSetChanged();
                getContext().binding.rvItems.setLayoutManager(getContext().layoutManager);
                getContext().binding.rvItems.setAdapter(getContext().adapterDownloaded);
                getContext().binding.llNoStatus.setVisibility(View.GONE);
                getContext().binding.rvItems.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            getContext();
            // While scanning, only the spinner shows, and both the grid and the empty message are
            // hidden.
            getContext().binding.pbLoading.setVisibility(View.VISIBLE);
            getContext().binding.llNoStatus.setVisibility(View.GONE);
            getContext().binding.rvItems.setVisibility(View.GONE);
        }

        /**
         * Inside these tasks, this method hides Fragment.getContext(), so every getContext() call
         * here yields the fragment passed to the constructor.
         */
        public final DownloadedVideosFragment getContext() {
            return context;
        }
    }

    /**
     * Moves videos from an older folder once, records that in preferences, then starts
     * LoadStatusesTask.
     */
    public final class CopyOldFilesTask extends AsyncTask<Void, Void, Void> {
        public DownloadedVideosFragment context;

        public CopyOldFilesTask(DownloadedVideosFragment myVideoActivity) {
            super();
            context = myVideoActivity;
        }

        @Override
        public Void doInBackground(Void... voids) {
            Globals oldGlobals = Globals.instance;
            Activity activity = getContext().mContext;
            Context mContext = getContext().mContext;
            String externalStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // With app_name_for_save set to X, this builds root/X/X Downloaded/. The
            // requireNonNull below throws if getDownloadedFolderPath returns null.
            String downloadedStatusesDir = new File(
                    externalStorageDirectory +
                            File.separator +
                            mContext.getResources()
                                    .getString(R.string.app_name_for_save) +
                            File.separator +
                            mContext.getResources()
                                    .getString(R.string.app_name_for_save) +
                            " Downloaded"
            ).getAbsolutePath() + File.separator;
            // Moves videos from the old download folder into the current one
            oldGlobals.moveFilesTo(
                    activity,
                    new File(downloadedStatusesDir),
                    Objects.requireNonNull(oldGlobals.getDownloadedFolderPath(getContext().mContext))
            );
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The flag is written only after the move returns, so an interrupted move is tried
            // again on the next visit.
            AppPreferences.INSTANCE.getEditor(getContext().mContext)
                    .putBoolean("OldVideodownloadGoted", true).apply();
            // The task was built with this fragment, so the scan fills the same mediaItems and
            // binding.
            new LoadStatusesTask(DownloadedVideosFragment.this).execute();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            getContext().binding.pbLoading.setVisibility(View.VISIBLE);
            getContext().binding.llNoStatus.setVisibility(View.GONE);
            getContext().binding.rvItems.setVisibility(View.GONE);
        }

        public final DownloadedVideosFragment getContext() {
            return context;
        }
    }
}
