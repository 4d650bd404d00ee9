/*
 * Shows saved status media in a two-column staggered grid and gates loading on storage access.
 * onCreateView builds the binding, adapter and layout manager that every other method here uses,
 * so none of them may run before it. On Android 11 and up, access means a persisted URI grant
 * covering Globals.whatsAppStatusPath, obtained through a document-tree picker whose result lands
 * in onActivityResult; below that it means the runtime storage permissions. When access exists,
 * loadStatuses clears the shared lists and hands this fragment to a WaStatusesLoader through a
 * StatusFragmentCallback.
 */
package app.media.downloads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.StatusListBaseBinding;
import app.media.adapter.SdMediaAdapter;
import app.status.loader.WaStatusesLoader;

import com.zallelin.MyApplication;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppPreferences;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

import java.util.ArrayList;

public class StatusFragment extends Fragment {


    /**
     * Host activity, captured in onCreateView; permission checks, preference writes and the loader
     * all use it, so it is null until then.
     */
    public Activity activity;
    public StatusListBaseBinding binding;
    /**
     * Backing list given to SdMediaAdapter in onCreateView, so clearing it and notifying the
     * adapter empties the grid.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public SdMediaAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Cleared together with items on every reload; the adapter is built over items, not over this
     * list.
     */
    public ArrayList<ModelSD> modelList;

    public StatusFragment() {
        modelList = new ArrayList<>();
    }

    /**
     * Repeats the access decision and reloads when access is present; when access is missing it
     * either shows the no-permission layout (Android 11+) or requests storage permissions (older),
     * and loads nothing.
     */
    public void checkPermissionAndLoad() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Returns early with the prompt visible when no persisted grant covers the status
            // path, so the load branches below never run without access.
            if (!Globals.instance.hasPersistedUriPermission(activity, Globals.whatsAppStatusPath)) {
                binding.noPermissionLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.noPermissionLayout.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            modelList.clear();
            adapter.notifyDataSetChanged();
            loadStatuses();
        } else {
            if (!Globals.instance.hasPermissions(activity, Globals.storagePermissions)) {
                // requestPermissions is called on the activity, so the grant result goes to the
                // activity's permission callback and no load starts from this call.
                ActivityCompat.requestPermissions(activity, Globals.storagePermissions, 12345);
            } else {
                modelList.clear();
                adapter.notifyDataSetChanged();
                loadStatuses();
            }
        }

    }

    /**
     * Empties both lists and refreshes the adapter before starting the loader, so stale entries
     * are not shown during the new load; the loader receives this fragment only through a
     * StatusFragmentCallback, which implements WaStatusesLoader.RefreshListener.
     */
    public final void loadStatuses() {
        modelList.clear();
        items.clear();

        adapter.notifyDataSetChanged();

        new WaStatusesLoader(activity, new StatusFragmentCallback(this));
    }

    /**
     * Handles the tree-picker result: for each of the two request codes it persists the grant for
     * the chosen folder, stores the URI string in preferences (WAUri for storageRequestCode,
     * WAAUri for otherRequestCode) and then repeats the access decision from onCreateView. Results
     * other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {


            if (requestCode == Globals.storageRequestCode && resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // A persistable grant keeps read and write access to the chosen tree after the app
                // restarts, instead of only while the receiving component lives.
                activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.d("AppLog", "granted uri: " + uri.getPath().length());
                AppPreferences.INSTANCE.getEditor(activity).putString("WAUri", uri.toString()).apply();
                // Access is rechecked against Globals.whatsAppStatusPath rather than the returned
                // URI, so the prompt hides only when that check passes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && !Globals.instance.hasPersistedUriPermission(activity, Globals.whatsAppStatusPath)) {
                    Log.e("onVideoLoaded", "granted uri Loading:");
                    binding.noPermissionLayout.setVisibility(View.VISIBLE);
                } else {
                    Log.e("onVideoLoaded", "granted uri Not LOading:");
                    binding.noPermissionLayout.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        if (!Globals.instance.hasPermissions(activity, Globals.storagePermissions)) {
                            ActivityCompat.requestPermissions(activity, Globals.storagePermissions, 12345);
                        } else {
                            loadStatuses();
                        }
                    } else {
                        loadStatuses();
                    }
                }
            }

            if (requestCode == Globals.otherRequestCode && resultCode == Activity.RESULT_OK) {
                //it is wa business folder
                Uri uri = data.getData();


                activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                AppPreferences.INSTANCE.getEditor(activity).putString("WAAUri", uri.toString()).apply();
                // Same recheck as for storageRequestCode, still against the status path, so this
                // grant clears the prompt only if that check passes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && !Globals.instance.hasPersistedUriPermission(activity, Globals.whatsAppStatusPath)) {
                    binding.noPermissionLayout.setVisibility(View.VISIBLE);
                    Log.e("onVideoLoaded", "granted uri getBusiness_storage_permission:");

                } else {
                    Log.e("onVideoLoaded", "granted uri Not getBusiness_storage_permission:");
                    binding.noPermissionLayout.setVisibility(View.GONE);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        if (!Globals.instance.hasPermissions(activity, Globals.storagePermissions)) {
                            ActivityCompat.requestPermissions(activity, Globals.storagePermissions, 12345);
                        } else {
                            loadStatuses();
                        }
                    } else {
                        loadStatuses();
                    }
                }
            }
        }
    }

    /**
     * Refreshes the grid and toggles the empty-state layout from the adapter's count: 0 items
     * shows noStatusLayout, 1 or more hides it. The cast requires layoutManager to be the
     * StaggeredGridLayoutManager set in onCreateView.
     */
    public void updateEmptyState() {

        // invalidateSpanAssignments makes the staggered grid recompute which column each item sits
        // in after the data set changed.
        adapter.notifyDataSetChanged();
        ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
        if (adapter.getItemCount() == 0)
            binding.noStatusLayout.setVisibility(View.VISIBLE);
        else
            binding.noStatusLayout.setVisibility(View.GONE);
    }


    /**
     * Inflates fragment_new and wires the grid, the scroll-to-top button and the permission
     * prompt, then runs the same access decision as checkPermissionAndLoad, starting a load when
     * access is already present.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final StaggeredGridLayoutManager staggeredLayoutManager;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new, container, false);
        activity = getActivity();

        AppPreferences.INSTANCE.getCurrentWhatsApp((FragmentActivity) activity);

        // Two columns, vertical scrolling; the scroll listener and updateEmptyState both depend on
        // this concrete type.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager = staggeredLayoutManager;
        binding.recyclerView.setLayoutManager(staggeredLayoutManager);
        adapter = new SdMediaAdapter(items, getActivity());

        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPositions returns one position per column, and [0] takes the
                // first column: position 6 shows the button, position 5 or less hides it.
                int pos = staggeredLayoutManager.findFirstVisibleItemPositions(null)[0];
                if (pos > 5)
                    binding.addFab.show();
                else
                    binding.addFab.hide();
            }
        });

        // Hides the button at once instead of waiting for scroll callbacks to bring the first
        // visible position back to 5 or less.
        binding.addFab.setOnClickListener(v -> {
            // Scroll to the first position
            binding.recyclerView.smoothScrollToPosition(0);
            binding.addFab.hide();
        });
        Log.e("endLoadingData", "oncreate---->");

        // On Android 11+ a tap opens the tree picker, whose result returns to onActivityResult
        // with storageRequestCode; below that it only requests runtime storage permissions when
        // some are missing.
        binding.permissionLayout.setOnClickListener(v ->
        {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                //should work for Android 11+

                StorageManager sm = (StorageManager) activity.getApplication().getSystemService(Context.STORAGE_SERVICE);
                Intent intent = null;
                Log.e("scopeStorageAccess", "-->gin");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Log.e("scopeStorageAccess", "-->g29");
                    intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    String targetDirectory = "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";

                    // Takes the INITIAL_URI from the primary volume's picker intent, turns its
                    // root form into a document form and appends the target directory, so the
                    // picker uses that folder as its starting location.
                    String uriStr = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString();
                    uriStr = uriStr.replace("/root/", "/document/");


                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("$replace%3A$B2"));
                    uriStr = uriStr + targetDirectory;

                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uriStr));
                } else {
                    Log.e("scopeStorageAccess", "<--g29");
                    String uriStr = "content://com.android.externalstorage.documents/document/primary%3A$B2";
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uriStr));

                }

                // Asks for read, write, prefix and persistable grants; the persistable flag is
                // what allows onActivityResult to call takePersistableUriPermission.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(intent, Globals.storageRequestCode, null);
            } else {

                if (!Globals.instance.hasPermissions(activity, Globals.storagePermissions)) {
                    ActivityCompat.requestPermissions(activity, Globals.storagePermissions, 12345);
                }


            }
        });


        // Initial access decision, matching the onActivityResult branches: on Android 11+ without
        // a grant it shows the prompt; otherwise it loads, except below Android 11 with
        // permissions missing, where it requests them instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !Globals.instance.hasPersistedUriPermission(activity, Globals.whatsAppStatusPath)) {
            Log.e("onVideoLoaded", "granted uri Loading:");
            binding.noPermissionLayout.setVisibility(View.VISIBLE);
        } else {
            Log.e("onVideoLoaded", "granted uri Not LOading:");
            binding.noPermissionLayout.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (!Globals.instance.hasPermissions(activity, Globals.storagePermissions)) {
                    ActivityCompat.requestPermissions(activity, Globals.storagePermissions, 12345);
                } else {
                    loadStatuses();
                }
            } else {
                loadStatuses();
            }
        }


        binding.goWaCard.setOnClickListener(new OpenWhatsAppClickListener(this));


        return binding.getRoot();
    }


    /**
     * Rechecks access and reloads only while MyApplication.isInBackground is true; otherwise
     * resuming leaves the grid as onCreateView or onActivityResult left it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.isInBackground)
            checkPermissionAndLoad();
    }


}
