/*
 * Robolectric tests of app start-up: splash timing and the start interstitial, Firebase Remote
 * Config values copied into preferences, the status screen shown when the app is switched off, the
 * first-run privacy dialog, the paged and refreshable home feed, retry after a server outage,
 * interstitial pacing and the app-open ad shown on return. Each test points the app at a
 * TemplateServer on a local port through point, which writes the URL both into the remote config's
 * serverValues map and into the stored preference. serverValues and the AppOpenManager flags are
 * static, so they are reset around every test. data builds a larger paged template set, ids reads
 * the template ids shown on the home list, and pull sends a downward drag to the refresh layout.
 */
package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallelin.AppHost;
import com.zallelin.design.AppStatusActivity;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.design.SplashActivity;
import com.zallelin.models.ModelVideoList;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import server.TemplateServer;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/** Start-up, splash, remote config, kill switch, first run, home feed, ad pacing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StartupJobsTest {
    /**
     * Gives each test its own folder, which JUnit deletes afterwards; only data uses it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same SharedPreferences the app writes to, so tests can read back what it stored.
     */
    private final SharedPreferences prefs = AppPreferences.getPrefs(app);

    /** Each test is a new process: no full-screen ad in progress, no remote value from an earlier test. */
    @Before
    public void newProcess() {
        // Static fields keep their values from one test to the next in the same sandbox, so an ad
        // left showing or loading would change the next test's start.
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isLoadingAd = false;
        AppOpenManager.shouldShowOnStart = true;
        FirebaseRemoteConfig.serverValues.clear();
    }

    @After
    public void clearRemoteValues() {
        // Cleared again afterwards, so values put by one test are never seen by another.
        FirebaseRemoteConfig.serverValues.clear();
    }

    @Test
    public void startUpMakesTheVideoChannelAndRegistersTheAppOpenAdManager() {
        point(serve(null));
        Activity splash = AppHost.launch(SplashActivity.class, 0);
        // The notification channel with id "Video" is created during start-up, and its
        // user-visible name is checked.
        assertEquals("New Video", app.getSystemService(NotificationManager.class).getNotificationChannel("Video").getName());
        AppOpenManager appOpen = appOpenManager();
        // currentActivity is tracked through activity lifecycle callbacks, so right after launch
        // it is the splash screen.
        assertSame(splash, appOpen.currentActivity); // it follows the activity an app-open ad would show over
    }

    @Test
    public void splashOpensHomeAfterTwoSecondsOnFirstRunThenWithTheStartAd() {
        point(serve(null));
        FirebaseRemoteConfig.serverValues.put("start_ad_zallelin", "true");
        SplashActivity first = (SplashActivity) AppHost.launch(SplashActivity.class, 0);
        // At 1900 ms nothing has started yet; the further 200 ms below brings the total past 2000
        // ms, and then home is started.
        AppHost.idle(1900);
        assertNull(shadowOf(app).peekNextStartedActivity());
        AppHost.idle(200);
        assertEquals(MainActivitys.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
        // On the first run the start_ad preference has not been stored yet, so the splash loads no
        // interstitial even though the remote value is true.
        assertNull(first.adMobInterstitial);
        // Zero means no ad has ever been recorded as shown.
        assertEquals(0, AppPreferences.getLastAdDate(app));
        AppHost.follow(first, MainActivitys.class, 5_000); // home stores start_ad from the remote config
        AppHost.idle(500);

        SplashActivity next = (SplashActivity) AppHost.launch(SplashActivity.class, 0);
        AppHost.idle(500);
        // On the second start the stored start_ad flag is read, and the interstitial is created
        // with the start-app unit id from the resources.
        assertEquals(app.getString(R.string.inter_start_app_gl), next.adMobInterstitial.getAdUnitId());
        assertEquals(MainActivitys.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(next.isFinishing()); // the ad showed
        // Showing the start ad records when it was shown, which is what the later pacing checks
        // compare against.
        assertTrue(AppPreferences.getLastAdDate(app) > 0);
    }

    @Test
    public void remoteConfigValuesReachThePreferences() {
        point(serve(null));
        FirebaseRemoteConfig.serverValues.put("ad_network_zallelin", "facebook");
        FirebaseRemoteConfig.serverValues.put("native_ad_network_zallelin", "Facebook");
        FirebaseRemoteConfig.serverValues.put("start_ad_zallelin", "true");
        // Given as a string and stored as a long, so adDuration reads back as 60000L.
        FirebaseRemoteConfig.serverValues.put("duration_zallelin", "60000");
        FirebaseRemoteConfig.serverValues.put("show_zallelin", "false");
        FirebaseRemoteConfig.serverValues.put("show_interstitial_v2", "false");
        AppHost.launch(MainActivitys.class, 10_000);
        AppHost.idle(500);
        assertEquals(FirebaseRemoteConfig.serverValues.get("base_url_zallelin"), prefs.getString("ZallelinUrl", null));
        // Both "facebook" and "Facebook" turn into true, so the network names are compared without
        // regard to case.
        assertTrue(prefs.getBoolean("AdNetworkFB", false));
        assertTrue(prefs.getBoolean("isNativeAdNetworkFB", false));
        // The one start_ad_zallelin value sets both the start_ad and the splash_ad_zallelin
        // preferences.
        assertTrue(prefs.getBoolean("start_ad", false));
        assertTrue(prefs.getBoolean("splash_ad_zallelin", false));
        assertEquals(60000L, prefs.getLong("adDuration", 0));
        assertFalse(prefs.getBoolean("adShow", true));
        assertFalse(prefs.getBoolean("InterstitialAd", true));
    }

    @Test
    public void appStatusNotTrueOpensTheStatusScreenWithTheAppLink() {
        String url = point(serve(null));
        // Any app_status value other than "true" sends the app to the status screen, and "false"
        // is used here.
        FirebaseRemoteConfig.serverValues.put("app_status_zallelin", "false");
        FirebaseRemoteConfig.serverValues.put("new_app_link_zallelin", url + "/app");
        AppStatusActivity status = (AppStatusActivity) AppHost.launch(AppStatusActivity.class, 10_000);
        // The new app link reaches the status screen as the "AppLink" extra.
        assertEquals(url + "/app", status.getIntent().getStringExtra("AppLink"));
        status.mBinding.installCard.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The install card opens that link as a VIEW intent, unchanged.
        assertEquals(url + "/app", view.getDataString());
    }

    @Test
    public void privacyDialogOnFirstStartOnly() {
        point(serve(null));
        MainActivitys main = (MainActivitys) AppHost.launch(MainActivitys.class, 10_000);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // Accepting the dialog closes it and then requests permissions with request code 12345.
        policy.findViewById(R.id.tv_give_per_dialog).performClick();
        assertFalse(policy.isShowing());
        assertEquals(12345, shadowOf(main).getLastRequestedPermission().requestCode);

        AppHost.launch(MainActivitys.class, 10_000);
        // The newest dialog is still the first one, so the second launch opened no new privacy
        // dialog.
        assertSame(policy, ShadowDialog.getLatestDialog());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeFeedPagesWithoutRepeatsAndRefreshes() throws Exception {
        ShadowView.setUseRealDrawTraversals(true); // the screen is drawn, which runs the refresh spinner's animation
        try {
            // Twelve templates with pages of ten: the first load shows ten, and scrolling fetches
            // the remaining two.
            point(serve(data(12, 10)));
            MainActivitys main = (MainActivitys) AppHost.launch(MainActivitys.class, 10_000);
            // Index 0 of items is not a template (ids skips it), so more than one item means the
            // first page has arrived.
            AppHost.waitFor(() -> main.items.size() > 1);
            AppHost.idle(500);
            assertTrue(AppHost.texts(main).containsAll(List.of("Love", "Birthday")));
            List<Integer> first = ids(main);
            assertEquals(10, first.size());
            // The ad sits among the template items, and ids filters it out, which is why first
            // still holds ten ids.
            assertTrue(main.items.get(9) instanceof UnifiedNativeAd);

            RecyclerView list = main.mBinding.rvVideoList;
            // Scrolling to the last item triggers the next page request.
            list.scrollToPosition(main.items.size() - 1);
            AppHost.waitFor(() -> ids(main).size() > 10);
            // Twelve ids that are also twelve distinct values show that the second page added only
            // new templates, with no repeats.
            assertEquals(12, new HashSet<>(ids(main)).size());
            assertEquals(12, ids(main).size());

            list.scrollToPosition(0);
            AppHost.idle(500);
            // The pull starts from the top of the list, where the refresh layout accepts a
            // downward drag.
            pull(main.mBinding.swipeVideoList);
            AppHost.waitFor(() -> ids(main).size() == 10);
            // A refresh replaces the list with page one again, in the same order as the first
            // load.
            assertEquals(first, ids(main));
        } finally {
            // Reset in finally because the flag is static and would otherwise change drawing in
            // later tests.
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    @Test
    public void serverDownShowsNoConnectionAndRetryLoadsOnceBack() throws Exception {
        int port;
        // Opening a server socket on port 0 gets a free port; closing it at once leaves nothing
        // listening there, so the app's requests fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        point(port);
        MainActivitys main = (MainActivitys) AppHost.launch(MainActivitys.class, 10_000);
        View noConnection = main.mBinding.noInternetLayout.llTemplateNo;
        AppHost.waitFor(() -> noConnection.getVisibility() == View.VISIBLE);
        // The server now starts on the very port the app was given, so the retry reaches it
        // without the URL changing.
        TemplateServer.start(port);
        main.mBinding.noInternetLayout.cvCustomCardView.performClick();
        AppHost.waitFor(() -> !ids(main).isEmpty());
        // Once data has loaded, the no-connection layout is hidden again.
        assertEquals(View.GONE, noConnection.getVisibility());
    }

    @Test
    public void noSecondInterstitialBeforeTheAdDurationPassed() {
        point(serve(null));
        FirebaseRemoteConfig.serverValues.put("duration_zallelin", "12000"); // shows again 12000 - 9500 ms after one
        MainActivitys main = (MainActivitys) AppHost.launch(MainActivitys.class, 10_000);
        // Waits until the list has at least positions 1 and 2 and an interstitial is loaded, so
        // the first tap can show it.
        AppHost.waitFor(() -> main.items.size() > 2 && main.interstitialGoogle != null && main.interstitialGoogle.isLoaded());

        AppHost.tap(main.mBinding.rvVideoList.findViewHolderForAdapterPosition(1).itemView);
        // The tap that shows the ad stores its time, and later taps are measured against it.
        long shown = AppPreferences.getLastAdDate(app);
        assertTrue(shown > 0);
        AppHost.idle(100);
        assertEquals(PlayVideoActivitys.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After the interstitial closes, neither app-open flag may still be set, or app-open ads
        // would stay blocked.
        assertFalse(AppOpenManager.isShowingAd || AppOpenManager.isLoadingAd); // app-open ads may show again

        AppHost.tap(main.mBinding.rvVideoList.findViewHolderForAdapterPosition(2).itemView);
        AppHost.idle(100);
        assertEquals(PlayVideoActivitys.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The second tap comes before adDuration has passed, so no ad shows and the stored time
        // does not change.
        assertEquals(shown, AppPreferences.getLastAdDate(app));

        // The pacing check needs a loaded ad, so the test waits for the next one before tapping
        // again.
        AppHost.waitFor(() -> main.interstitialGoogle.isLoaded());
        AppHost.tap(main.mBinding.rvVideoList.findViewHolderForAdapterPosition(2).itemView);
        // The third tap shows the ad, and the stored time moves forward by at least 2500 ms.
        assertTrue(AppPreferences.getLastAdDate(app) >= shown + 2500);
    }

    @Test
    public void appOpenAdShowsWhenTheUserComesBack() {
        point(serve(null));
        // The process lifecycle as Android starts it, from the manifest's start-up provider, with this process's
        // observer only (earlier tests' apps added theirs to the same ProcessLifecycleOwner).
        AppOpenManager appOpen = appOpenManager();
        // ProcessLifecycleOwner is a single instance shared by every test in the sandbox, so
        // observers left by earlier tests' applications are still registered on it.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> earlier = new ArrayList<>();
        // The registry exposes no list of its observers, so its private observerMap field is read
        // through reflection.
        for (Map.Entry<LifecycleObserver, ?> observer : ReflectionHelpers.<Iterable<Map.Entry<LifecycleObserver, ?>>>getField(process, "observerMap")) {
            if (observer.getKey() != appOpen) {
                earlier.add(observer.getKey());
            }
        }
        // Removed after the loop, not during it, so the map is not changed while it is being
        // iterated.
        earlier.forEach(process::removeObserver);
        // Creating the start-up provider under the package name plus ".androidx-startup" runs the
        // manifest's initializers, as the platform would when the process starts.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        Activity splash = AppHost.launch(SplashActivity.class, 0);
        MainActivitys main = (MainActivitys) AppHost.follow(splash, MainActivitys.class, 10_000);
        // Only the home screen stays started, so stopping it below sends the whole process to the
        // background.
        AppHost.controller(splash).pause().stop(); // covered by the home screen
        ActivityController<? extends Activity> home = AppHost.controller(main);
        try {
            AppHost.waitFor(() -> appOpen.isAdAvailable()); // loaded when the app came to the foreground
            AppOpenAd loaded = appOpen.appOpenAd;
            home.pause().stop();
            AppHost.idle(1_000);
            // Coming back to the foreground is what triggers the app-open ad to show.
            home.restart().resume();
            // Shown over the home screen, dismissed, and the next one loaded.
            AppHost.waitFor(() -> appOpen.isAdAvailable() && appOpen.appOpenAd != loaded);
            assertSame(main, appOpen.currentActivity);
            assertFalse(AppOpenManager.isShowingAd);
        } finally {
            home.pause().stop(); // the user leaves: the process lifecycle is stopped for the tests after this one
            AppHost.idle(1_000);
        }
    }

    /** The app-open ad manager MyApplication registered for this app's activities. */
    private AppOpenManager appOpenManager() {
        // Reads the Application's private list of registered activity lifecycle callbacks; get()
        // throws if no AppOpenManager is registered.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    /** Starts a server stand-in on a free port with a data folder (null: stubs/server-data); returns the port. */
    private static int serve(File data) {
        try {
            // Port 0 lets the server choose a free port, which it returns; checked start-up errors
            // become an unchecked IllegalStateException.
            return data == null ? TemplateServer.start(0) : TemplateServer.start(0, data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the app the server's address, as the remote config server does (and the preference it keeps). */
    private String point(int port) {
        String url = "http://127.0.0.1:" + port;
        FirebaseRemoteConfig.serverValues.put("base_url_zallelin", url);
        // Also written straight into the preference, so the app has the URL even before it reads
        // remote config.
        AppPreferences.getEditor(app).putString("ZallelinUrl", url).apply();
        return url;
    }

    /** stubs/server-data with its templates repeated under new ids up to count, pages of pageSize. */
    private File data(int count, int pageSize) throws Exception {
        File dir = tmp.newFolder();
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server-data/templates.json"))).getAsJsonObject();
        JsonArray base = data.getAsJsonArray("templates");
        JsonArray templates = new JsonArray();
        for (int i = 0; i < count; i++) {
            // The base templates are reused in a cycle (i % size), so count may be larger than the
            // file's own list.
            JsonObject t = base.get(i % base.size()).getAsJsonObject().deepCopy();
            // New ids 1..count keep every entry unique, which the no-repeats assertions rely on.
            t.addProperty("id", i + 1);
            // Each copy's created value is made i lower than its source, so no two copies created
            // from the same base template share a timestamp.
            t.addProperty("created", t.get("created").getAsLong() - i);
            templates.add(t);
        }
        data.add("templates", templates);
        data.addProperty("page_size", pageSize);
        Files.writeString(new File(dir, "templates.json").toPath(), data.toString());
        // A link instead of a copy, so media requests against this folder are served from the
        // shared media files.
        Files.createSymbolicLink(new File(dir, "media").toPath(), Paths.get("stubs/server-data/media").toAbsolutePath());
        return dir;
    }

    /** The template ids in the home list, in order. */
    private static List<Integer> ids(MainActivitys main) {
        List<Integer> out = new ArrayList<>();
        // Starts at index 1 to skip the list's first item; Math.min keeps subList valid when items
        // is empty.
        for (Object item : main.items.subList(Math.min(1, main.items.size()), main.items.size())) {
            // Only ModelVideoList entries count, so ads and other items never appear among the
            // ids.
            if (item instanceof ModelVideoList) {
                out.add(((ModelVideoList) item).getId());
            }
        }
        return out;
    }



    /** A finger's pull down from the top of a view. */
    private static void pull(View view) {
        float x = view.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // The finger goes down 10 px from the top in the middle of the view, then makes ten moves
        // of 80 px, 20 ms apart, and lifts at y 810, 800 px lower, 220 ms after touching down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, 10 + 80 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 810, 0));
    }
}
