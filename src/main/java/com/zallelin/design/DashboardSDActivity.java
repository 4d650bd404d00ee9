/*
 * Runs a two-tab screen, Recent and Downloaded, for browsing saved media statuses through a
 * ViewPager of fragments, with a selection toolbar, ad placements and a popup menu for switching
 * between installed messaging-app variants. Selection state is shared through static fields of
 * SdMediaAdapter and DownloadedMediaAdapter, the static selectedCount and the item lists held
 * here. Changing page or pressing back during selection clears that state. A background Timer
 * checks twice a second and, once the preferences allow an interstitial, creates one on the
 * configured network and posts its loading to the UI thread. showInterstitialOrFinish later shows
 * that interstitial or falls straight through to finishOrOpenFile, which finishes the screen or
 * opens VideoSliderActivity depending on isFinishRequested and pendingAction. Banner failures fall
 * back to a native ad, and two counters keep the pager and the delete button hidden until every ad
 * or dialog counted against them has closed.
 */
package com.zallelin.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.DashboardBindingBase;
import app.listeners.BackPressClickListener2;
import app.listeners.DashboardAdLoader;
import app.listeners.DashboardAdRunnable;
import app.listeners.DashboardDeleteClickListener;
import app.listeners.DashboardNativeAdListener;
import app.listeners.DashboardNativeAdLoadListener;
import app.listeners.DashboardSdClickListener;
import app.listeners.DashboardSdShareClickListener;
import app.listeners.DashboardSelectAllClickListener;
import app.listeners.DashboardTabClickListener;
import app.listeners.DownloadClickListener;
import app.listeners.OpenAppIntroClickListener;
import app.listeners.TabSwitchClickListener;
import app.media.adapter.DownloadedMediaAdapter;
import app.media.adapter.FragmentTabPagerAdapter;
import app.media.adapter.SdMediaAdapter;
import app.media.downloads.DownloadedStatusesFragment;
import app.media.downloads.StatusFragment;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class DashboardSDActivity extends AppCompatActivity {

    /**
     * Static, so one count is shared by every instance and by the adapters. It returns to 0 on a
     * page change and whenever back ends selection mode.
     */
    public static int selectedCount = 0;
    /**
     * Set to this in onCreate and null before then. The timer task and the preference calls read
     * it, so none of them may run before onCreate.
     */
    public Activity hostActivity;
    public Context context;
    /**
     * Cleared here whenever selection mode ends, both on a page change and on back.
     */
    public boolean allSelected = false;
    /**
     * Items picked on the Downloaded tab. The list is cleared when that tab leaves selection mode,
     * and the aliases below see the same change because they point at this list.
     */
    public ArrayList<ModelSD> downloadedItems = new ArrayList<>();
    /**
     * Items picked on the Recent tab, cleared when that tab leaves selection mode or when another
     * messaging variant is chosen.
     */
    public ArrayList<ModelSD> recentItems = new ArrayList<>();
    /** The same lists under the names the adapters and listeners read. */
    public ArrayList<ModelSD> selectedItems = downloadedItems, selectedDownloads = downloadedItems, selectedFiles = downloadedItems, selectedSaved = downloadedItems;
    /**
     * Another name for recentItems, so clearing recentItems also empties this list.
     */
    public ArrayList<ModelSD> selectedStatuses = recentItems;

    /**
     * Built only when at least two of the three checked packages are installed. Otherwise it stays
     * null and no click listener that reads it is attached.
     */
    public PopupMenu whatsAppMenu;
    /**
     * Title of the menu entry most recently picked. It is compared with the stored choice to
     * decide which folder picker to open.
     */
    public String currentWhatsApp = "";
    /**
     * Created by the timer task when the Facebook network is configured, shown in
     * showInterstitialOrFinish and destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;
    /** The same Facebook interstitial, under the name DashboardAdLoader reads. */
    public InterstitialAd fbInterstitialAd;
    /**
     * Built by loadShareInterstitial and shown on return from the request code 0 launch if it has
     * loaded by then.
     */
    public InterstitialAd shareInterstitialAd;
    /**
     * When it holds "OpenFile" (compared ignoring case), finishOrOpenFile launches the slider and
     * then clears it, so each request opens one screen.
     */
    public String pendingAction = "";
    /**
     * Index passed to VideoSliderActivity as the "Position" extra, pointing into the item list
     * sent with it.
     */
    public int position = 0;
    public TextView titleView;
    public ImageView selectAllIcon;
    public ImageView selectAllImage, ivSelectAll;
    public TextView tvSelectedCount, selectedCountText;

    /**
     * "whatsapp" makes onResume reload the Recent fragment. "resume" is consumed by
     * finishOrOpenFile with no further action. Both are compared ignoring case and reset to ""
     * once used.
     */
    public String pendingResume = "";
    /**
     * Number of the three package names found installed, from 0 to 3. Below 2 the variant switch
     * button stays hidden and the menu is never built.
     */
    public int whatsAppCount = 0;
    /**
     * Ads opened minus ads closed. The pager reappears only when this drops to zero or below.
     */
    public int adLoadingCount = 0;
    public int tapCount = 0;

    public DashboardBindingBase binding;
    /**
     * Banner views for the two networks. Only the one matching the configured network is created.
     */
    public AdView fbBannerAdView;
    public com.google.android.gms.ads.AdView gmsBannerAdView;

    /**
     * Chooses the native template by screen height in pixels: a 1920 px display gets the larger
     * media layout, while exactly 1280 px or less gets the 70 layout. It then builds a loader for
     * the status-saver native unit, with separate listeners for the loaded ad and for ad events.
     * Banner failure handlers call this as their fallback.
     */
    public static void loadNativeAd(DashboardSDActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if (displayMetrics.heightPixels > 1280)
            activity.binding.nativeTemplateView.setTemplateType(R.layout.gnt_template_view_100_media);
        else
            activity.binding.nativeTemplateView.setTemplateType(R.layout.gnt_template_view_70);

        // The loader is given hostActivity as its context, so this must run after onCreate has set
        // it.
        Activity currentContext = activity.hostActivity;
        String addId = currentContext.getString(R.string.native_banner_status_saver);
        // Builds the native ad loader and attaches the load and ad listeners
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(currentContext, addId);
        DashboardNativeAdLoadListener loadListener = new DashboardNativeAdLoadListener(activity);
        adLoaderBuilder.forUnifiedNativeAd(loadListener);
        DashboardNativeAdListener adListener = new DashboardNativeAdListener(activity);
        adLoaderBuilder.withAdListener(adListener);
        AdLoader adLoader = adLoaderBuilder.build();
        // Sends a default request. Results arrive through the two listeners attached above, not
        // through a return value.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The check uses <= 0 so that an extra close cannot leave the pager hidden. For example, two
     * opens followed by one close leave 1, and the pager stays hidden until the second close.
     */
    public static void onAdClosed(DashboardSDActivity activity) {
        activity.adLoadingCount--;
        if (activity.adLoadingCount <= 0) {
            activity.binding.viewPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the pager while an ad covers the screen and counts the ad so that overlapping ads nest
     * correctly.
     */
    public static void onAdOpened(DashboardSDActivity activity) {
        activity.adLoadingCount++;
        activity.binding.viewPager.setVisibility(View.GONE);
    }

    /** onAdClosed, onAdOpened and finishOrOpenFile under the names the ad listeners call. */
    public static void onInterstitialClosed(DashboardSDActivity activity) {
        onAdClosed(activity);
    }

    public static void onInterstitialShown(DashboardSDActivity activity) {
        onAdOpened(activity);
    }

    public static void handleAdOpened(DashboardSDActivity activity) {
        onAdOpened(activity);
    }

    public void openNextScreen() {
        finishOrOpenFile();
    }

    /**
     * The delete confirmation hides the delete button and counts itself in tapCount; the button
     * returns once every opened dialog is dismissed.
     */
    public static void onDialogDismissed(DashboardSDActivity activity) {
        // With two dialogs open, the first dismissal leaves 1 and only the second one brings the
        // button back.
        activity.tapCount--;
        if (activity.tapCount <= 0) {
            activity.binding.deleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created in onCreate only when ads and interstitials are enabled at that moment. It is
     * cancelled in onDestroy so no ticks arrive after the activity is gone.
     */
    public Timer adTimer;
    /**
     * Set when the timer starts a load so later 500 ms ticks do not create another ad object. It
     * is cleared here only once an interstitial is shown.
     */
    public boolean isInterstitialLoading = false;
    /**
     * Toggled by onPause and onResume, so no new interstitial is prepared while the screen is in
     * the background.
     */
    public boolean isPaused = false;
    /**
     * Set only by back press. Once it is true, finishOrOpenFile finishes the activity instead of
     * handling pending actions.
     */
    public boolean isFinishRequested = false;
    public FragmentTabPagerAdapter pagerAdapter;
    /**
     * Runs on the Timer's own thread, not the UI thread. It waits until the time since the last ad
     * exceeds the configured duration minus 9500 ms, so loading begins about 9.5 s before an ad is
     * due. For example, with a 30000 ms duration, an ad shown 25000 ms ago passes, because 25000 >
     * 20500.
     */
    public TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.INSTANCE.isAdShown(hostActivity) &&
                    AppPreferences.INSTANCE.isInterstitialAdEnabled(hostActivity) &&
                    System.currentTimeMillis()
                            - AppPreferences.INSTANCE.getLastAdDate(hostActivity) >
                            AppPreferences.INSTANCE.getAdDuration(hostActivity)-9500) {
                if (!isInterstitialLoading && !isPaused) {
                    isInterstitialLoading = true;
                    Runnable runnable;
                    // The network preference decides which kind of interstitial object is built
                    // and which runnable loads it.
                    if (AppPreferences.INSTANCE.isAdNetworkFb(hostActivity)) {
                        interstitialAd = new InterstitialAd(hostActivity,
                                getResources().getString(R.string.inter_status_saver_fbr));
                        // Both fields now refer to the one object, so the loader runnable and
                        // showInterstitialOrFinish work on the same ad.
                        fbInterstitialAd = interstitialAd;
                        runnable = new DashboardAdLoader(DashboardSDActivity.this);
                    } else {
                        gmsInterstitialAd = new com.google.android.gms.ads.InterstitialAd(hostActivity);
                        gmsInterstitialAd.setAdUnitId(hostActivity.getResources().getString(R.string.inter_status_saver_gl));
                        runnable = new DashboardAdRunnable(DashboardSDActivity.this);
                    }
                    // Loading is handed to the UI thread, while the ad object itself was created
                    // on the timer thread.
                    runOnUiThread(runnable);
                }
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The binding must exist before anything below touches a view, including the ad callbacks
        // that use it later.
        binding = (DashboardBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_dashboard_sd);
        hostActivity = this;
        context = this;
        titleView = binding.titleText;
        selectAllIcon = binding.selectAllButton;
        // One button under three names, so listeners that use any of them act on the same view.
        selectAllImage = ivSelectAll = selectAllIcon;
        tvSelectedCount = selectedCountText = binding.selectedCountText;
        // Selection controls start hidden and appear only when an adapter enters selection mode.
        binding.selectionLayout.setVisibility(View.GONE);

        setSupportActionBar(binding.toolbar);
        ViewPager viewPager = binding.viewPager;
        // Title order fixes the page indices used across this class: 0 is Recent and 1 is
        // Downloaded.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("Recent");
        titles.add("Downloaded");
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), titles);

        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both pages retained when they are off screen.
        viewPager.setOffscreenPageLimit(2);

        binding.recentTab.setOnClickListener(new DashboardTabClickListener(this));
        binding.downloadedTab.setOnClickListener(new TabSwitchClickListener(this));
        // Colours the tabs for page 0, the pager's starting page, before any page change fires.
        updateTabColors(0);

        // View.setOnClickListener marks the view clickable even with a null listener, so taps on
        // the selection bar are consumed rather than reaching views behind it.
        binding.selectionLayout.setOnClickListener(null);

        binding.backButton.setOnClickListener(new BackPressClickListener2(this));
        binding.selectAllButton.setOnClickListener(new DashboardSelectAllClickListener(this));
        binding.downloadButton.setOnClickListener(new DownloadClickListener(this));
        binding.shareButton.setOnClickListener(new DashboardSdShareClickListener(this));
        binding.deleteButton.setOnClickListener(new DashboardDeleteClickListener(this));
        binding.recentActionButton.setOnClickListener(new DashboardSdClickListener(this));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Changing page always leaves selection mode. Only one adapter's selection is reset,
            // with the Recent one checked first. selectedCount returns to 0 whatever page is
            // selected.
            @Override
            public void onPageSelected(int position) {
                binding.selectionLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.introButton.setVisibility(View.VISIBLE);
                DashboardSDActivity.selectedCount = 0;
                allSelected = false;

                // Only one adapter is reset, because this is an if/else chain.
                if (SdMediaAdapter.selectionMode) {
                    SdMediaAdapter.selectionMode = false;
                    SdMediaAdapter.showCheckboxes = false;
                    SdMediaAdapter.checkboxState = 0;
                    recentItems.clear();
                    // The Recent page is fully reloaded here, whereas back press on that tab only
                    // refreshes its empty state.
                    if (pagerAdapter != null && pagerAdapter.getCachedFragment(0)
                            instanceof StatusFragment) {
                        ((StatusFragment) pagerAdapter.getCachedFragment(0)).checkPermissionAndLoad();
                    }
                }
                else if (DownloadedMediaAdapter.selectionMode) {
                    DownloadedMediaAdapter.selectionMode = false;
                    DownloadedMediaAdapter.selectionActive = false;
                    DownloadedMediaAdapter.selectionState = 0;
                    downloadedItems.clear();
                    if (pagerAdapter != null && pagerAdapter.getCachedFragment(1)
                            instanceof DownloadedStatusesFragment) {
                        ((DownloadedStatusesFragment) pagerAdapter.getCachedFragment(1)).updateEmptyState();
                    }
                }
                // Landing on Downloaded refreshes its empty state even when it was not in
                // selection mode. If it was, the refresh runs twice.
                if(position==1){
                    if (pagerAdapter != null && pagerAdapter.getCachedFragment(1)
                            instanceof DownloadedStatusesFragment) {
                        ((DownloadedStatusesFragment) pagerAdapter.getCachedFragment(1)).updateEmptyState();
                    }
                }
                // Update the tab colors based on the new selection
                updateTabColors(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.introButton.setOnClickListener(new OpenAppIntroClickListener(this));

        // Ad SDK exceptions during banner setup are only logged, so they cannot stop the screen
        // from opening.
        try {
             loadBannerAd();
        } catch (Exception e) {
            Log.e("requestNewBannerAd", "" + e.getMessage());

        }

        // First tick after 500 ms and then every 500 ms, on a named background thread.
        if (AppPreferences.INSTANCE.isAdShown(hostActivity) && AppPreferences.INSTANCE.isInterstitialAdEnabled(hostActivity)) {
            adTimer = new Timer("SDActivity");
            adTimer.schedule(adTimerTask, 500, 500);
        }

        // Each installed package adds one, giving the count used below to decide whether the
        // switch button is shown.
        if (isPackageInstalled("com.whatsapp")) {
            this.whatsAppCount++;
        }
        if (isPackageInstalled("com.whatsapp.w4b")) {
            this.whatsAppCount++;
        }
        if (isPackageInstalled("com.gbwhatsapp")) {
            this.whatsAppCount++;
        }


        if (whatsAppCount < 2) {
            binding.whatsAppSwitchButton.setVisibility(View.GONE);
        } else {
            // The menu is anchored to the switch button and inflated once. Its entries are shown
            // or hidden on every click before it opens.
            PopupMenu powerMenu = new PopupMenu(this, binding.whatsAppSwitchButton);
            whatsAppMenu = powerMenu;
            powerMenu.getMenuInflater()
                    .inflate(R.menu.poupup_menu, powerMenu.getMenu());

            powerMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    currentWhatsApp = item.getTitle().toString();
                    if (!currentWhatsApp.equals(
                            AppPreferences.INSTANCE.getCurrentWhatsApp(hostActivity))) {
                    }
                    // The choice is saved before any permission check, so it persists even when
                    // the handler returns early to open a picker.
                    AppPreferences.INSTANCE.getEditor(hostActivity)
                            .putString("CurrentWhatsApp", String.valueOf(item.getTitle())).apply();

                    // On Android 11 and later, access goes through persisted document-tree grants.
                    // The standard tree is checked first and then the business tree. While either
                    // lacks a grant, a picker opens and nothing is reloaded. The business picker
                    // opens only when the title equals exactly the business string; any other
                    // title gets the standard picker.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        if (!Globals.instance.hasPersistedUriPermission(hostActivity, Globals.whatsAppTreeUri)) {
                            if (currentWhatsApp.equals("WhatsApp") || !currentWhatsApp.equals("Business WhatsApp"))
                                openWhatsAppFolderPicker(DashboardSDActivity.this);
                            else
                                openBusinessFolderPicker(DashboardSDActivity.this);
                            return true;
                        } else if (!Globals.instance.hasPersistedUriPermission(hostActivity, Globals.businessTreeUri)) {
                            if (currentWhatsApp.equals("WhatsApp") || !currentWhatsApp.equals("Business WhatsApp"))
                                openWhatsAppFolderPicker(DashboardSDActivity.this);
                            else
                                openBusinessFolderPicker(DashboardSDActivity.this);
                            return true;
                        }else if (!currentWhatsApp.equals(AppPreferences.INSTANCE.getCurrentWhatsApp(hostActivity))) {
                            return true;
                        }
                    }else {
                        // Below Android 11, runtime permissions are checked instead. A result of 0
                        // means granted, and the loop stops at the first denied permission.
                        boolean hasPermissions = true;
                        String[] permissions = Globals.storagePermissions;
                        if (Build.VERSION.SDK_INT >= 23 && hostActivity != null && permissions != null) {
                            for (String permission : permissions) {
                                if (ContextCompat.checkSelfPermission(hostActivity, permission) != 0) {
                                    hasPermissions = false;
                                    break;
                                }
                            }
                        }
                        if (!hasPermissions) {
                            // After a request, the handler returns without reloading.
                            // onRequestPermissionsResult adds nothing of its own, so the user
                            // picks the entry again once permissions are granted.
                            ActivityCompat.requestPermissions(hostActivity, Globals.storagePermissions, 12345);
                            return true;
                        } else if (!currentWhatsApp.equals(AppPreferences.INSTANCE.getCurrentWhatsApp(hostActivity))) {
                            return true;
                        }
                    }

                    // Leaves Recent selection mode and empties its picks before reloading from the
                    // newly chosen source.
                    SdMediaAdapter.selectionMode = false;
                    SdMediaAdapter.showCheckboxes = false;
                    SdMediaAdapter.checkboxState = 0;

                    recentItems.clear();
                    pagerAdapter.fragment.checkPermissionAndLoad();

                    return true;
                }
            });
            binding.whatsAppSwitchButton.setVisibility(View.GONE);
            binding.whatsAppSwitchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each entry is visible only if its package is installed, and it is checked
                    // when the stored choice matches its name. No entry is unchecked here.
                    if (isPackageInstalled("com.whatsapp")) {
                        whatsAppMenu.getMenu()
                                .findItem(R.id.menuWhatsapp)
                                .setVisible(true);
                        if (AppPreferences.INSTANCE
                                .getCurrentWhatsApp(hostActivity)
                                .equals(Globals.whatsAppName))
                            whatsAppMenu.getMenu()
                                    .findItem(R.id.menuWhatsapp)
                                    .setChecked(true);
                    } else {
                        whatsAppMenu.getMenu()
                                .findItem(R.id.menuWhatsapp)
                                .setVisible(false);
                    }
                    if (isPackageInstalled("com.whatsapp.w4b")) {
                        whatsAppMenu.getMenu()
                                .findItem(R.id.menuBusinessWhatsaspp)
                                .setVisible(true);
                        if (AppPreferences.INSTANCE
                                .getCurrentWhatsApp(hostActivity)
                                .equals(Globals.businessWhatsAppName))
                            whatsAppMenu.getMenu()
                                    .findItem(R.id.menuBusinessWhatsaspp)
                                    .setChecked(true);
                    } else {
                        whatsAppMenu.getMenu()
                                .findItem(R.id.menuBusinessWhatsaspp)
                                .setVisible(false);
                    }

                    if (isPackageInstalled("com.gbwhatsapp")) {
                        whatsAppMenu.getMenu()
                                .findItem(R.id.menuGB).setVisible(true);
                        if (AppPreferences.INSTANCE
                                .getCurrentWhatsApp(hostActivity)
                                .equals(Globals.gbWhatsAppName))
                        whatsAppMenu.getMenu()
                                .findItem(R.id.menuGB).setChecked(true);
                    } else {
                        whatsAppMenu.getMenu()
                                .findItem(R.id.menuGB)
                                .setVisible(false);
                    }

                    whatsAppMenu.show();
                }
            });
        }

    }
    /**
     * From Android 10, the picker starts from the primary volume's tree intent. Its initial URI is
     * turned from a root form into a document form, and a percent-encoded path under Android/media
     * is appended so the picker opens at a statuses folder. Older versions use the generic tree
     * action with a fixed URI. The result comes back through onActivityResult under
     * requestCodeWhatsApp.
     */
    public static void openWhatsAppFolderPicker(DashboardSDActivity context) {
        Intent intent;
        String str;

        // The storage manager supplies the primary volume on Android 10 and later.
        StorageManager sm = (StorageManager) context.getApplication().getSystemService(Context.STORAGE_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageVolume volume = sm.getPrimaryStorageVolume();
            intent = volume.createOpenDocumentTreeIntent();

            String rootUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                    .replace("/root/", "/document/");
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("$replace%3A$B2"));
            str = rootUri + "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            str = "content://com.android.externalstorage.documents/document/primary%3A$B2";
        }
        // This is the initial URI the picker receives, because putExtra replaces any earlier extra
        // with the same key.
        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(str));

        // The grant flags, including the persistable one, are needed for
        // takePersistableUriPermission to succeed in onActivityResult.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        context.startActivityForResult(intent, Globals.requestCodeWhatsApp);
    }
    /**
     * Works like openWhatsAppFolderPicker but points at the business package's statuses folder and
     * returns under requestCodeBusiness, so onActivityResult stores the grant under a separate
     * key.
     */
    public static void openBusinessFolderPicker(DashboardSDActivity context) {
        Intent intent;
        String str;

        StorageManager sm = (StorageManager) context.getApplication().getSystemService(Context.STORAGE_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageVolume volume = sm.getPrimaryStorageVolume();
            intent = volume.createOpenDocumentTreeIntent();

            String rootUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                    .replace("/root/", "/document/");
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("$replace%3A$B2"));
            str = rootUri + "%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses";
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            str = "content://com.android.externalstorage.documents/document/primary%3A$B2";
        }
        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(str));

        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        context.startActivityForResult(intent, Globals.requestCodeBusiness);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * Keeps read and write access to each picked tree across restarts and stores the tree URI
     * under "WAUri" or "WAAUri". Canceled picks store nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Globals.requestCodeWhatsApp && resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Only the path length is logged, not the path itself.
                Log.d("AppLog", "granted uri: " + uri.getPath().length());
                AppPreferences.INSTANCE.getEditor(this).putString("WAUri", uri.toString()).apply();
            }
            if (requestCode == Globals.requestCodeBusiness && resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                getContentResolver().takePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                AppPreferences.INSTANCE.getEditor(this).putString("WAAUri", uri.toString()).apply();
            }
        }
        // Request code 0, the share chooser's, is handled whatever the result code is. A loaded share interstitial is
        // shown on return, with the gmsShareInterstitialAd field checked first.
        if (requestCode == 0) {
            if (gmsShareInterstitialAd != null && gmsShareInterstitialAd.isLoaded()) {
                // Set while the interstitial is up and cleared by its close listener in
                // loadShareInterstitial.
                AppOpenManager.isLoadingAd = true;

                gmsShareInterstitialAd.show();

                // Resets the ad clock, so the timer and showInterstitialOrFinish measure their 9.5
                // s early window from this showing.
                AppPreferences.INSTANCE.setLastAdDate(hostActivity, System.currentTimeMillis());
            } else if (shareInterstitialAd != null && shareInterstitialAd.isAdLoaded()) {
                AppOpenManager.isLoadingAd = true;

                shareInterstitialAd.show();

                AppPreferences.INSTANCE.setLastAdDate(hostActivity, System.currentTimeMillis());
            }
        }
    }

    /**
     * Prepares the interstitial shown after a share, on the configured network, only while ads and
     * interstitials are enabled. Its listeners feed onAdOpened and onAdClosed, which hide and
     * restore the pager, and clear the loading flag when the ad closes.
     */
    public final void loadShareInterstitial() {

        if (AppPreferences.INSTANCE.isAdShown(hostActivity)
                && AppPreferences.INSTANCE.isInterstitialAdEnabled(hostActivity)) {

            if (AppPreferences.INSTANCE.isAdNetworkFb(hostActivity)) {
                shareInterstitialAd = new InterstitialAd(hostActivity, getResources().getString(R.string.inter_sd_share_fb));
                InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = shareInterstitialAd.buildLoadAdConfig();

                buildLoadAdConfig.withAdListener(new AbstractAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        super.onInterstitialDismissed(ad);

                        AppOpenManager.isLoadingAd = false;
                        onAdClosed(DashboardSDActivity.this);
                    }
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        super.onInterstitialDisplayed(ad);

                        onAdOpened(DashboardSDActivity.this);
                    }
                });

                shareInterstitialAd.loadAd(buildLoadAdConfig.build());
            } else {
                // Built with this activity as its context, unlike the timer's interstitial, which
                // uses hostActivity.
                gmsShareInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                gmsShareInterstitialAd.setAdUnitId(hostActivity.getResources().getString(R.string.inter_sd_share_gl));
                gmsShareInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        AppOpenManager.isLoadingAd = false;
                        DashboardSDActivity.onAdClosed(DashboardSDActivity.this);
                    }
                    @Override
                    public void onAdOpened(){
                        DashboardSDActivity.onAdOpened(DashboardSDActivity.this);
                    }
                });
                gmsShareInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Loads one banner on the configured network: a 50 dp Facebook banner or a standard Google
     * Mobile Ads banner. On success the ad view replaces whatever the container held. On failure
     * the banner area is hidden and emptied, and loadNativeAd is tried instead.
     */
    public final void loadBannerAd() {
        if (AppPreferences.INSTANCE.isAdNetworkFb(hostActivity)) {
            fbBannerAdView = new AdView(this, hostActivity.getString(R.string.banner_sd_screen_fb), AdSize.BANNER_HEIGHT_50);

            AdView.AdViewLoadConfigBuilder AdViewLoadConfigBuilder = fbBannerAdView.buildLoadAdConfig();
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    binding.bannerLayout.setVisibility(View.GONE);
                    binding.bannerContainer.removeAllViews();

                    loadNativeAd(DashboardSDActivity.this);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    binding.bannerLayout.setVisibility(View.VISIBLE);
                    binding.bannerContainer.removeAllViews();
                    binding.bannerContainer.addView(fbBannerAdView);
                    binding.bannerContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            fbBannerAdView.loadAd(AdViewLoadConfigBuilder.withAdListener(adListener).build());

        } else {

            AdRequest adRequest = new AdRequest.Builder().build();

            gmsBannerAdView = new com.google.android.gms.ads.AdView(hostActivity);
            gmsBannerAdView.setAdUnitId(hostActivity.getResources().getString(R.string.banner_sd_screen_gl));
            gmsBannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            gmsBannerAdView.loadAd(adRequest);

            gmsBannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    binding.bannerLayout.setVisibility(View.GONE);
                    binding.bannerContainer.removeAllViews();
                    Log.e("requestNewBannerAd", "onfails");

                    loadNativeAd(DashboardSDActivity.this);
                }

                @Override
                public void onAdLoaded() {

                    Log.e("requestNewBannerAd", "onloades");
                    binding.bannerContainer.removeAllViews();
                    binding.bannerContainer.addView(gmsBannerAdView);
                    binding.bannerLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    /**
     * Highlights the selected tab and greys the other one. Only 0 and 1 are handled, so any other
     * value leaves the colours unchanged. The Recent action button is visible only while page 0 is
     * selected.
     */
    public final void updateTabColors(int selectedTab) {
        switch (selectedTab) {
            case 0: // Recent tab selected
                binding.recentIcon.setColorFilter(ContextCompat.getColor(hostActivity, R.color.colorAccent));
                binding.recentLabel.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorAccent));
                binding.downloadedIcon.setColorFilter(Color.parseColor("#CCCCCC")); // Light gray for unselected tab
                binding.downloadedLabel.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_light));
                binding.recentActionButton.setVisibility(View.VISIBLE);
                break;
            case 1: // Downloaded tab selected
                binding.recentIcon.setColorFilter(Color.parseColor("#CCCCCC")); // Light gray for unselected tab
                binding.recentLabel.setTextColor(ContextCompat.getColor(hostActivity, R.color.black_light));
                binding.downloadedIcon.setColorFilter(ContextCompat.getColor(hostActivity, R.color.colorAccent));
                binding.downloadedLabel.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorAccent));
                binding.recentActionButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the timer's ad preparation until onResume clears the flag.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();


        isPaused = false;

        // A "whatsapp" marker reloads the Recent fragment. requireNonNull throws if page 0 has no
        // cached fragment at that point.
        if (!pendingResume.isEmpty()) {
            if (pendingResume.equalsIgnoreCase("whatsapp")) {
                Log.e("endLoadingData", "getNewFileswhp---->");
                pendingResume = "";
                Fragment fragment = pagerAdapter.getCachedFragment(0);
                Objects.requireNonNull(fragment);
                ((StatusFragment) fragment).checkPermissionAndLoad();
            }
        }
    }

    /**
     * Pending actions go through the same interstitial check as back press before finishOrOpenFile
     * runs.
     */
    public void runPendingAction() {
        showInterstitialOrFinish();
    }

    /**
     * Uses the same 9.5 s early window as the timer. If an interstitial on the configured network
     * has loaded, it is shown and this method returns without calling finishOrOpenFile. Otherwise
     * finishOrOpenFile runs at once. For example, with a 30000 ms duration and the last ad 15000
     * ms ago, the test 15000 > 20500 fails and the next step runs directly.
     */
    public void showInterstitialOrFinish() {
        boolean isAdTime = System.currentTimeMillis() - AppPreferences.INSTANCE.getLastAdDate(hostActivity) > AppPreferences.INSTANCE.getAdDuration(hostActivity) - 9500;
        if (AppPreferences.INSTANCE.isAdShown(hostActivity) &&
                AppPreferences.INSTANCE.isInterstitialAdEnabled(hostActivity) &&
                isAdTime) {
            if (AppPreferences.INSTANCE.isAdNetworkFb(hostActivity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    AppOpenManager.isLoadingAd = true;

                    interstitialAd.show();
                    // Clearing the flag lets the timer prepare the next interstitial.
                    isInterstitialLoading = false;
                    AppPreferences.INSTANCE.setLastAdDate(hostActivity, System.currentTimeMillis());
                    return;
                }
            } else if (gmsInterstitialAd != null && gmsInterstitialAd.isLoaded()) {
                AppOpenManager.isLoadingAd = true;

                gmsInterstitialAd.show();
                isInterstitialLoading = false;
                AppPreferences.INSTANCE.setLastAdDate(hostActivity, System.currentTimeMillis());
                return;
            }
        }
        finishOrOpenFile();
    }

    public com.google.android.gms.ads.InterstitialAd gmsInterstitialAd;
    public com.google.android.gms.ads.InterstitialAd gmsShareInterstitialAd;

    @Override
    public void onBackPressed() {
        // On either tab, an active selection is dismissed and the press consumed, without
        // finishing. With no selection, the press falls through to the finish path. A page index
        // other than 0 or 1 returns without doing anything.
        if (binding.viewPager.getCurrentItem() == 0) { // Recent tab
            if (SdMediaAdapter.selectionMode) {
                recentItems.clear();
                allSelected = false;
                selectedCount = 0;
                SdMediaAdapter.showCheckboxes = false;
                SdMediaAdapter.checkboxState = 0;
                SdMediaAdapter.selectionMode = false;
                // Here the Recent page only refreshes its empty state; a page change reloads it
                // instead.
                Fragment fragment = pagerAdapter.getCachedFragment(0);
                Objects.requireNonNull(fragment);
                ((StatusFragment) fragment).
                        updateEmptyState();
                binding.selectionLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.introButton.setVisibility(View.VISIBLE);
                return; // Exit early if we handled selection mode
            }
        } else if (binding.viewPager.getCurrentItem() == 1) { // Downloaded tab
            if (DownloadedMediaAdapter.selectionMode) {
                downloadedItems.clear();
                allSelected = false;
                selectedCount = 0;
                DownloadedMediaAdapter.selectionActive = false;
                DownloadedMediaAdapter.selectionState = 0;
                DownloadedMediaAdapter.selectionMode = false;
                Fragment fragment = pagerAdapter.getCachedFragment(1);
                Objects.requireNonNull(fragment);
                ((DownloadedStatusesFragment) fragment).
                        updateEmptyState();
                binding.selectionLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.introButton.setVisibility(View.VISIBLE);
                return; // Exit early if we handled selection mode
            }
        } else {
            return;
        }
        // Must be set before showInterstitialOrFinish so that finishOrOpenFile, called directly or
        // later, finishes rather than opening a file.
        isFinishRequested = true;
        showInterstitialOrFinish();
    }

    /**
     * A pending "resume" is checked first and consumed alone, so a waiting "OpenFile" runs on the
     * next call. When both are empty, nothing happens. Once isFinishRequested is set, pending
     * values are ignored and the activity finishes.
     */
    public final void finishOrOpenFile() {
        if (!isFinishRequested) {
            if (pendingResume.equalsIgnoreCase("resume")) {
                pendingResume = "";
            } else if (pendingAction.equalsIgnoreCase("OpenFile")) {
                pendingAction = "";
                Intent intent = new Intent(hostActivity, VideoSliderActivity.class);
                // CLEAR_TOP brings an existing VideoSliderActivity forward and closes the
                // activities above it instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Position", position);
                
                ArrayList<?> items;
                if (binding.viewPager.getCurrentItem() == 0) {
                    intent.putExtra("isDownloadScreen", false);
                    Fragment fragment = pagerAdapter.getCachedFragment(0);
                    Objects.requireNonNull(fragment);
                    items = ((StatusFragment) fragment).items;
                } else {
                    intent.putExtra("isDownloadScreen", true);
                    Fragment fragment = pagerAdapter.getCachedFragment(1);
                    Objects.requireNonNull(fragment);
                    items = ((DownloadedStatusesFragment) fragment).mediaItems;
                }
                
                // ArrayList<?> resolves to the Serializable overload of putExtra, so the whole
                // current-tab list travels with the intent and its items must be serializable.
                intent.putExtra("VideoObject", items);
                intent.putExtra("isFromWAStatus",true);
                startActivity(intent);
            }
        } else {
            hostActivity.finish();
        }
    }

    /**
     * Cancelling the timer stops its background thread from touching ads after destruction.
     * Exceptions from destroying ads are swallowed so teardown finishes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adTimer != null) {
            adTimer.cancel();
        }
        try {
            if (gmsBannerAdView != null) {
                gmsBannerAdView.destroy();
            }
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (shareInterstitialAd != null) {
                shareInterstitialAd.destroy();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Leaves selection mode on the current tab the way back does. Without an active selection
     * nothing happens, so this never finishes the screen.
     */
    public void resetSelection() {
        if (binding.viewPager.getCurrentItem() == 0 ? SdMediaAdapter.selectionMode : DownloadedMediaAdapter.selectionMode) {
            onBackPressed();
        }
    }

    /**
     * Copies a status, readable only through its content URI, into a plain file. A failed copy is
     * logged and its incomplete file removed, so a later share does not reuse it.
     */
    public void copyFile(Uri uri, File file, Context context) {
        // Try-with-resources closes both streams even when the copy fails. The loop writes up to
        // 1024 bytes per read and stops when read returns -1 at end of stream.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("copyFile", "" + e.getMessage());
            file.delete();
        }
    }

    /**
     * Uses getApplicationInfo with flag 0 as an existence test. NameNotFoundException means the
     * package is not visible to this app, which is reported as false.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
