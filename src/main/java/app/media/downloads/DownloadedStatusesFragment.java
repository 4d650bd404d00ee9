/*
 * Shows downloaded statuses in a two-column staggered grid. onCreateView builds the grid and an
 * adapter over mediaItems, and registers two broadcast receivers that empty the list and reload
 * it. It then calls loadDownloadedStatuses. The first time, a background CopyStatusesTask moves
 * files, sets a preference flag and starts a WaDownloadsLoader. After that, the loader starts
 * directly. The loader gets a StatusListener wrapping this fragment, and UpdateListRunnable uses
 * it to append results to mediaItems. The receivers are unregistered in onDestroyView.
 */
package app.media.downloads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.FabRecyclerBinding;

import app.media.adapter.DownloadedMediaAdapter;

import app.status.loader.WaDownloadsLoader;

import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppPreferences;

import java.io.File;
import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class DownloadedStatusesFragment extends Fragment {

    /**
     * Declared with the general type, but updateEmptyState casts it back to
     * StaggeredGridLayoutManager, so it must stay that class.
     */
    public RecyclerView.LayoutManager layoutManager;
    public FabRecyclerBinding binding;
    /**
     * The same list instance is handed to the adapter and filled in place by UpdateListRunnable,
     * so it is cleared and refilled, never replaced.
     */
    public ArrayList<ModelSD> mediaItems = new ArrayList<>();
    public DownloadedMediaAdapter adapter;
    /**
     * Kept as fields so onDestroyView can unregister the exact instances that were registered.
     */
    public BroadcastReceiver brDelete, brSave;
    /**
     * Set in onCreateView, and it stays null until then, so loading and both tasks need
     * onCreateView to have run first.
     */
    public Activity activity;

    /**
     * Neither branch clears mediaItems, and results are appended, so a caller that reloads must
     * empty the list first, as refreshList does.
     */
    public final void loadDownloadedStatuses() {
        // Old statuses are moved into the current folder only once
        if (!AppPreferences.INSTANCE.getPrefs(activity).getBoolean(
                "OldWAStatusGoted",
                false
        )) {
            // The flag is written only in the task's onPostExecute after the move finishes, and
            // that method starts the loader itself.
            new CopyStatusesTask().execute();
        } else {
            new WaDownloadsLoader(activity, new StatusListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FabRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_downloaded, container, false);
        activity = getActivity();
        // Two columns, with items stacked vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager = manager;
        binding.recyclerList.setLayoutManager(manager);
        adapter = new DownloadedMediaAdapter(mediaItems, activity);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPositions returns one position per column, and index 0 is
                // the first column. For example, position 6 shows the button, and 5 or lower hides
                // it.
                if (manager.findFirstVisibleItemPositions(null)[0] > 5)
                    binding.fab.show();
                else
                    binding.fab.hide();
            }

        });
        binding.fab.setOnClickListener(new ScrollToTopClickListener(this));
        brSave = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("Listclearsss", "brSave");
                // The list is emptied and the adapter told before the reload, so the grid never
                // shows rows the adapter no longer holds.
                mediaItems.clear();
                adapter.notifyDataSetChanged();
                refreshList();

            }
        };
        // Registered on the activity, not the fragment, and unregistered in onDestroyView, so each
        // receiver lives only as long as this view.
        activity.registerReceiver(
                brSave,
                new IntentFilter("com.zallelin.BR_SAVE_STATUS")
        );
        brDelete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("Listclearsss", "brDelete");
                mediaItems.clear();
                adapter.notifyDataSetChanged();
                refreshList();

            }
        };
        activity.registerReceiver(
                brDelete,
                new IntentFilter("com.zallelin.BR_DELETE_STATUS")
        );
        // Called last, because results flow through the adapter and binding set up above.
        loadDownloadedStatuses();
        return binding.getRoot();
    }

    /**
     * Loaders append rather than replace, so the list is emptied and the adapter notified before
     * loadDownloadedStatuses runs.
     */
    public void refreshList() {
        Log.e("Listclearsss", "getNewDownloaded");
        mediaItems.clear();
        adapter.notifyDataSetChanged();
        loadDownloadedStatuses();
    }

    /**
     * After a data change, invalidateSpanAssignments makes the staggered grid redo its column
     * placement. The empty layout shows only when the adapter count is 0.
     */
    public void updateEmptyState() {
        adapter.notifyDataSetChanged();
        ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
        binding.layoutEmpty.setVisibility(
                adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unregister has its own try, so a throw from the first still lets the second run.
        // unregisterReceiver throws if the receiver is not registered.
        try {
            activity.unregisterReceiver(brDelete);
        } catch (Exception unused) {
        }
        try {
            activity.unregisterReceiver(brSave);
        } catch (Exception unused2) {
        }
    }

    /**
     * Runs the one-time move on a background thread, then records it and starts loading on the
     * main thread.
     */
    public class CopyStatusesTask extends AsyncTask<Void, Void, Void> {

        public CopyStatusesTask() {

        }

        @Override
        public Void doInBackground(@NonNull Void[] voids) {
            Globals oldGlobals = Globals.instance;
            Context activity = DownloadedStatusesFragment.this.activity;
            Context mContext = DownloadedStatusesFragment.this.activity;

            String externalStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // The path is built as external storage root, then the app_name_for_save string, then
            // a fixed subfolder name, ending in a separator.
            String downloadedStatusesDir = externalStorageDirectory + File.separator + mContext.getResources().getString(R.string.app_name_for_save) + File.separator + "Zallelin Status Downloader" + File.separator;
            File newFile = new File(downloadedStatusesDir);
            // Like the video fragment's move, the folder built above is passed first, and a path
            // from Globals is passed second.
            oldGlobals.moveFilesTo(
                    activity,
                    new File(newFile.getPath() + File.separator),
                    oldGlobals.getWhatsAppDownloadsPath(DownloadedStatusesFragment.this.activity)
            );
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The flag is set only here, after the move has returned, so the move runs again on a
            // later load if it never completed.
            AppPreferences.INSTANCE.getEditor(DownloadedStatusesFragment.this.activity).putBoolean("OldWAStatusGoted", true).apply();
            new WaDownloadsLoader(DownloadedStatusesFragment.this.activity, new StatusListener(DownloadedStatusesFragment.this));
        }

    }

}
