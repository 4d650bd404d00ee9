/*
 * Shows the app's saved videos in a two-column staggered grid, with a loading spinner and an
 * empty-state container. onCreate inflates the layout once and builds an adapter over the shared
 * videoList. onViewCreated then starts one of two background tasks. While the "OldVideoGoted"
 * preference is unset, MoveOldVideosTask hands an older save folder to Globals.moveFiles, stores
 * the flag and chains into LoadFilesTask; otherwise LoadFilesTask runs directly. LoadFilesTask
 * refills videoList from the video folder and switches the view between list and empty state; both
 * tasks need binding and mContext, so onCreate must already have run.
 */
package app.media.downloads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.HomeListBinding;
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

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CreatedVideosFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public HomeListBinding binding;

    public DownloadedVideoAdapter adapter;
    /**
     * The adapter holds this same list instance, so the tasks' clear and add calls change what the
     * adapter shows once it is notified.
     */
    public final ArrayList<ModelSD> videoList = new ArrayList<>();
    public RecyclerView.LayoutManager layoutManager;
    public Activity mContext;
    public final CoroutineScope scope;

    public CreatedVideosFragment() {
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout is inflated here with no parent and not attached, so onCreateView only styles
        // and returns this root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.fragment_created, null, false);

        // onCreateView, both tasks and the adapter read mContext, so it must be set before any of
        // them run.
        mContext = requireActivity();
        
        binding.bgLayoutTitle.setOnClickListener(new BackButtonClickListener(this));

        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
        layoutManager = new StaggeredGridLayoutManager(2, 1);
        binding.listView.setLayoutManager(layoutManager);

        adapter = new DownloadedVideoAdapter(videoList, mContext);
        binding.listView.setAdapter(adapter);

        // The cast holds because layoutManager was created as a StaggeredGridLayoutManager just
        // above; ScrollListener needs that type for findFirstVisibleItemPositions.
        binding.listView.addOnScrollListener(new ScrollListener((StaggeredGridLayoutManager) layoutManager, this));
        binding.addButton.setOnClickListener(new TapScrollToTopListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Colors are only overridden in dark mode; otherwise the layout's own colors apply.
        if (AppPreferences.INSTANCE.isDarkMode(mContext)) {
            binding.loadingProgress.setIndeterminateTintList(ContextCompat.getColorStateList(mContext, R.color.white));
            binding.addButton.setImageTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
            binding.tvHint.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
            binding.bgLayoutTitle.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            binding.addButton.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.white));
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The flag defaults to false, so on first use the migration runs before loading. After it
        // is stored, the fragment loads directly.
        if (!AppPreferences.INSTANCE.getPreferences(mContext).getBoolean("OldVideoGoted", false))
            new MoveOldVideosTask(this).execute();
        else
            new LoadFilesTask(this).execute();
    }

    /**
     * Fills videoList from the video folder off the main thread, then switches between the list
     * and the empty state. It clears videoList before adding to it.
     */
    public final class LoadFilesTask extends AsyncTask<Void, Void, Void> {

        public final static int INITIAL_VALUE = 0;
        public CreatedVideosFragment fragment;

        public LoadFilesTask(@NonNull CreatedVideosFragment CreatedVideosFragment) {
            this.fragment = CreatedVideosFragment;
            new WeakReference<>(getFragment());
        }

        @Override
        public Void doInBackground(Void... voids) {

            // The folder is created if it is missing, so a first launch lists an empty directory
            // and shows the empty state.
            final String folderPath = Globals.INSTANCE.getVideoFolderPath(fragment.mContext);
            File folder = new File(folderPath);
            if (!folder.exists())
                folder.mkdirs();

            File[] files = folder.listFiles();
            // listFiles returns null when the path is not a readable directory; an empty array
            // keeps the sort and length check below working.
            if (files == null) {
                files = new File[0];
            }
            Log.e("doInBackgroundFile", "-->files" + files.length + "==>data" + files);
            // Sorting happens before the loop, so videoList, and therefore the grid, keeps the
            // comparator's order.
            Arrays.sort(files, FileModifiedComparator.INSTANCE);
            try {
                if (files.length > INITIAL_VALUE) {

                    Log.e("doInBackgroundFile", "-->doInBackground");

                    for (File file : files) {
                        if (file != null && !file.getAbsolutePath().isEmpty()) {

                            // checking is it a valid video or not
                            try {

                                String filePath = file.getAbsolutePath();
                                String fileName = file.getName();

                                // The check is case-sensitive and covers only these two endings,
                                // so "clip.MP4" or "clip.mkv" is skipped.
                                boolean isVideo = (fileName.endsWith(".mp4")
                                        || fileName.endsWith(".3gp"));

                                if (isVideo) {

                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    try {
                                    retriever.setDataSource(filePath);

                                    // If a key is missing, extractMetadata gives null and parseInt
                                    // throws. The inner catch then skips that file, and finally
                                    // still releases the retriever.
                                    int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                    int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                    int rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

                                    // Swaps the values without a temporary so they describe the
                                    // video as displayed. Example with rotation 90, width 1920 and
                                    // height 1080: width becomes 840, height 1920, then width
                                    // 1080.
                                    if (rotation == 90 || rotation == 270) {
                                        // swap height and width
                                        width = width - height;
                                        height = width + height;
                                        width = height - width;
                                    }

                                    String imageURI = file.getName();
                                    String videoURI = file.getAbsolutePath();

                                    // Height is passed before width, after any swap.
                                    fragment.videoList.add(new ModelSD("download", imageURI, videoURI, height, width));

                                    } finally {
                                        retriever.release();
                                    }
                                }
                            } catch (Exception e) {
                                // unreadable files are skipped
                            }
                        }

                    }
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            fragment.binding.loadingProgress.setVisibility(View.GONE);
            // An empty list shows only containerLayout; the notify lets the adapter drop rows from
            // before the clear.
            if (fragment.videoList.size() == 0) {
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.containerLayout.setVisibility(View.VISIBLE);
                fragment.binding.listView.setVisibility(View.GONE);
            } else {
                // Detaching and then reattaching the adapter and layout manager makes the
                // RecyclerView discard its laid-out views and lay out the refilled list from
                // scratch.
                fragment.binding.listView.setAdapter(null);
                fragment.binding.listView.setLayoutManager(null);
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.listView.setLayoutManager(fragment.layoutManager);
                fragment.binding.listView.setAdapter(fragment.adapter);
                fragment.binding.containerLayout.setVisibility(View.GONE);
                fragment.binding.listView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Clearing on the main thread before doInBackground adds items means a repeated load
            // does not duplicate entries. The notify stops the adapter from pointing at positions
            // that no longer exist.
            fragment.videoList.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.binding.loadingProgress.setVisibility(View.VISIBLE);
            fragment.binding.containerLayout.setVisibility(View.GONE);
            fragment.binding.listView.setVisibility(View.GONE);
        }

        public final CreatedVideosFragment getFragment() {
            return this.fragment;
        }

    }

    /**
     * Runs once before the first load. It passes the older save folder and the current video
     * folder path to Globals.moveFiles on a background thread, then hands over to LoadFilesTask.
     */
    public final class MoveOldVideosTask extends AsyncTask<Void, Void, Void> {

        public CreatedVideosFragment fragment;

        public MoveOldVideosTask(CreatedVideosFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Void doInBackground(Void... voids) {
            Globals globals = Globals.INSTANCE;
            // old location: <external storage>/<app name>/<app name> Created/
            String oldFolderPath = Environment.getExternalStorageDirectory().toString() + File.separator
                    + fragment.mContext.getResources().getString(R.string.app_name_for_save) + File.separator
                    + fragment.mContext.getResources().getString(R.string.app_name_for_save) + " Created";
            // The old folder is external storage, then app_name_for_save, then that name followed
            // by " Created".
            File oldFolder = new File(new File(oldFolderPath).getAbsolutePath() + File.separator);
            globals.moveFiles(fragment.mContext, oldFolder, globals.getVideoFolderPath(fragment.mContext));
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The flag is stored whatever moveFiles did, so later visits skip this task.
            AppPreferences.INSTANCE.getEditor(fragment.mContext).putBoolean("OldVideoGoted", true).apply();
            // Starting the load only here makes the listing run after the move has finished.
            // CreatedVideosFragment.this is the same fragment that onViewCreated passed in as
            // fragment.
            new LoadFilesTask(CreatedVideosFragment.this).execute();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            fragment.binding.loadingProgress.setVisibility(View.VISIBLE);
            fragment.binding.containerLayout.setVisibility(View.GONE);
            fragment.binding.listView.setVisibility(View.GONE);
        }

        public final CreatedVideosFragment getFragment() {
            return this.fragment;
        }
    }

    /**
     * ScrollListener uses this to reach faButtonAdd.
     */
    public final HomeListBinding getBinding() {
        return binding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
