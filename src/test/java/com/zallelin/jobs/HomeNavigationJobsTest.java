/*
 * Runs the home screen's jobs against the stub server, each test starting from a fresh server and
 * MainActivitys whose list already holds at least one real template. Sort and category tests
 * compare the shown lists with allPages(), which replays the server's pagination by sending the
 * ids already loaded, and search compares with searchTitles(). Exit, rating, in-app update and
 * in-app review are driven through their buttons. A temporary security manager catches
 * System.exit, and the PlayStore shadow hands the app and the test one shared
 * FakeAppUpdateManager. titles() keeps only ModelVideoList items with a non-zero id, so any other
 * list entries are ignored.
 */
package com.zallelin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.media.adapter.CategoryAdapter;
import app.ui.util.RateDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zallelin.AppHost;
import com.zallelin.design.MainActivitys;
import com.zallelin.design.SearchVideoActivity;
import com.zallelin.design.SettingsActivity;
import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.models.ModelVideoList;
import com.zallelin.utils.AppPreferences;
import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/** Sort, category, search, rating, exit and in-app update: from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeNavigationJobsTest {
    /**
     * Fresh home screen for each test; the helpers read its lists and views.
     */
    private MainActivitys home;

    /**
     * Waiting for at least one titled item means every test begins after the first page arrived,
     * not while it loads.
     */
    @Before
    public void start() throws Exception {
        AppHost.startServer();
        home = (MainActivitys) AppHost.launch(MainActivitys.class, 30_000);
        AppHost.waitFor(() -> titles(home.items).size() > 0);
    }

    /**
     * Each sort is chosen through the sort dialog, first on home and then in the first category,
     * and each result is compared with all of the server's pages for that sort.
     */
    @Test
    public void sortReloadsInServerOrder() throws Exception {
        for (String sort : new String[]{"popular", "oldest", "random", "newest"}) {
            AppHost.tap(home.mBinding.fabSort);
            // Checked on every open because which option is highlighted changes with the last
            // choice.
            assertLabelsReadable(ShadowDialog.getLatestDialog());
            AppHost.tap(ShadowDialog.getLatestDialog().findViewById(sortCard(sort)));
            // settle waits for both flags, idles 1 s and waits again, so a page asked for after
            // the reload is also in.
            settle(() -> !home.isReloadRequested && !home.isLoadingMore);
            assertServerOrder(sort, allPages("get-videos-pagination", "sort_by=" + sort), titles(home.items));
        }
        // Adapter position 0, which categoryChipOpensItsPagedList shows carries CatID 1, matching
        // cat_id=1 below.
        VideoListByCatActivity cat = openCategory(0);
        for (String sort : new String[]{"popular", "oldest", "random", "newest"}) {
            // imageOne is the category screen's sort button; it must have a drawable to show.
            assertNotNull("the sort button shows", cat.mBinding.imageOne.getDrawable());
            AppHost.tap(cat.mBinding.imageOne);
            AppHost.tap(ShadowDialog.getLatestDialog().findViewById(sortCard(sort)));
            settle(() -> !cat.isRefreshing && !cat.isLoadingMore);
            assertServerOrder(sort, allPages("get-cat-templates-pagination", "cat_id=1&sort_by=" + sort), titles(cat.items));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chips' names measured in the real font
    public void categoryChipOpensItsPagedList() throws Exception {
        VideoListByCatActivity cat = openCategory(0);
        // chipNames holds the chips laid out when openCategory tapped, so only those names are
        // measured.
        for (TextView name : chipNames) {
            assertEquals("the whole name on one line: " + name.getText(), 1, name.getLineCount());
        }
        // The extras the chip put on the category intent: id 1, its name, and newest as the
        // default sort.
        Intent intent = cat.getIntent();
        assertEquals(1, intent.getIntExtra("CatID", 0));
        assertEquals("Love", intent.getStringExtra("CatName"));
        assertEquals("newest", intent.getStringExtra("SortBy"));
        List<String> expected = allPages("get-cat-templates-pagination", "cat_id=1&sort_by=newest");
        // expected is fetched first; the screen's list is compared once loading stops and at least
        // one item shows.
        settle(() -> !cat.isLoadingMore && titles(cat.items).size() > 0);
        assertEquals(expected, titles(cat.items));
    }

    @Test
    public void searchOpensMatchesEmptyStateAndIgnoresEmptyBox() throws Exception {
        home.mBinding.etSearch.performClick();
        home.mBinding.etSearch.setText("birthday");
        // The IME search action submits the box, and must open SearchVideoActivity carrying the
        // typed string.
        home.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchVideoActivity search = (SearchVideoActivity) AppHost.follow(home, SearchVideoActivity.class, 10_000);
        assertEquals("birthday", search.getIntent().getStringExtra("SearchString"));
        AppHost.waitFor(() -> titles(search.videoItems).size() > 0);
        assertEquals(searchTitles("birthday"), titles(search.videoItems));

        search.mBinding.etSearch.setText("zebra");
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // zebra matches nothing in the stub data, so the empty view shows with the term in its
        // text.
        AppHost.waitFor(() -> search.mBinding.llNoSearch.getVisibility() == View.VISIBLE);
        assertTrue(search.mBinding.tvNoResultDescription.getText().toString().contains("No result found for term zebra"));

        // The current job is kept so the empty-box search can be shown to start no new one.
        Object job = search.getSearchJob();
        search.mBinding.etSearch.setText("");
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle(1_000);
        // Same reference: the empty box started nothing, and the earlier no-result view stays
        // visible.
        assertTrue(job == search.getSearchJob());
        assertEquals(View.VISIBLE, search.mBinding.llNoSearch.getVisibility());

        // With the server down a search ends on the connection-problem view, whose "try again" searches again.
        AppHost.stopServer();
        search.mBinding.etSearch.setText("birthday");
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitFor(() -> search.mBinding.layoutConnectionProblem.getVisibility() == View.VISIBLE);
        // The loading spinner is hidden once the error view shows.
        assertEquals(View.GONE, search.mBinding.pbLoading.getVisibility());
        // The server is back before try again, so the retry gets answers.
        AppHost.startServer();
        search.mBinding.cvConAgain.performClick();
        AppHost.waitFor(() -> titles(search.videoItems).size() > 0);
        assertEquals(View.GONE, search.mBinding.layoutConnectionProblem.getVisibility());
        assertEquals(searchTitles("birthday"), titles(search.videoItems));
    }

    @Test
    public void backShowsExitDialogCancelStaysExitEnds() {
        // The first back only shows the exit dialog; the screen keeps running.
        home.onBackPressed();
        Dialog dialog = home.exitDialog;
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no_card).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // "Exit" ends the process with System.exit(0): a security manager turns that into an exception here.
        home.onBackPressed();
        // Saved and restored in finally so later code runs under the previous security manager.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every permission, so the only refusal is exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status goes into the message so the catch can check the code was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.exitDialog.findViewById(R.id.yes_card).performClick();
            // Reached only if the yes button returned without calling exit.
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // finish() was called before System.exit, since the exit threw and the screen is still
        // marked finishing.
        assertTrue(home.isFinishing());
    }

    /**
     * The host's Play Store. The served library binds only to a Play Store signed with Google's key, so here its
     * own FakeAppUpdateManager answers for the store the app asks through AppUpdateManagerFactory.
     */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStore {
        /**
         * Created on the first create() and returned by every later one, so the test and each
         * screen that asks share a single fake.
         */
        static FakeAppUpdateManager store;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // The assignment sits inside the conditional: the first call stores the new fake, and
            // later calls return it.
            return store == null ? store = new FakeAppUpdateManager(context) : store;
        }
    }

    /**
     * The PlayStore shadow replaces AppUpdateManagerFactory for this test only.
     */
    @Test
    @Config(shadows = PlayStore.class)
    public void updateCheckAnswersNoUpdateThenRunsTheOfferedOne() {
        // The home screen's own check (onResume) got the store's answer: no update, no banner, no flow.
        assertSame(PlayStore.store, home.appUpdateManager);
        assertEquals(View.GONE, home.mBinding.llAppUpdate.getVisibility());
        assertFalse(PlayStore.store.isConfirmationDialogVisible());
        // No AppUpdateMode key at all: with no update the app stored nothing.
        assertFalse(AppPreferences.getPrefs(home).contains("AppUpdateMode"));

        // With an update in the store, the next home screen starts the flexible flow; once downloaded, the banner
        // shows and a tap on it installs.
        PlayStore.store.setUpdateAvailable(2);
        // A second home screen runs the check again on resume, now finding the update.
        MainActivitys next = (MainActivitys) AppHost.start(new Intent(home, MainActivitys.class));
        AppHost.idle(500);
        assertTrue(PlayStore.store.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), PlayStore.store.getTypeForUpdateInProgress());
        // With true as the default, a false result proves the key was stored as false while the
        // flexible flow runs.
        assertFalse(AppPreferences.getPrefs(home).getBoolean("AppUpdateMode", true));
        // The fake's steps in order (accept, start, complete); the banner is checked only after
        // completion.
        PlayStore.store.userAcceptsUpdate();
        PlayStore.store.downloadStarts();
        PlayStore.store.downloadCompletes();
        assertEquals(View.VISIBLE, next.mBinding.llAppUpdate.getVisibility());
        next.mBinding.llAppUpdate.performClick();
        assertTrue(PlayStore.store.isInstallSplashScreenVisible());
        // With false as the default here, a true result proves the tap stored true.
        assertTrue(AppPreferences.getPrefs(home).getBoolean("AppUpdateMode", false));
    }

    @Test
    public void rateDialogAndReview() {
        // VideoPreviewActivity as the editor opens it after an export (VideoMakingActivity.handleExit).
        Intent exported = new Intent(home, VideoPreviewActivity.class)
                .putExtra("FilePath", new File("stubs/server-data/media/love1/ready.mp4").getAbsolutePath())
                .putExtra("FileName", "Zallelin_Insta_1.mp4")
                .putExtra("video_object", new Gson().toJson(home.items.get(1)));
        // Preview opened with the love1 stub clip and home's second item as its template.
        VideoPreviewActivity preview = (VideoPreviewActivity) AppHost.start(exported);
        preview.onBackPressed();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The rate button stays disabled until a star is chosen.
        assertFalse(rate.mRateBtnBg.isEnabled());
        int[] stars = {R.id.rate_star_1, R.id.rate_star_2, R.id.rate_star_3, R.id.rate_star_4, R.id.rate_star_5};
        for (int n = 1; n <= 5; n++) {
            // Stars tapped from 1 to 5; each tap sets Rating to n and enables the button.
            rate.findViewById(stars[n - 1]).performClick();
            assertEquals(n, rate.Rating);
            assertTrue(rate.mRateBtnBg.isEnabled());
            // Title: 1–3 stars give oh_no and 4–5 like_you; button: 1–4 give rate and 5 go_market.
            // So n=4 gives like_you with the rate label.
            assertEquals(home.getString(n < 4 ? R.string.lib_rate_oh_no : R.string.lib_rate_like_you), rate.mResultTitle.getText().toString());
            assertEquals(home.getString(n < 5 ? R.string.lib_rate_btn_rate : R.string.lib_rate_btn_go_market), rate.mRateBtn.getText().toString());
        }
        // After the loop the rating is 5, so the button opens the store page for this package.
        rate.mRateBtnBg.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());

        // Settings asks the served review library for a review flow; without a Play Store it fails, and the app logs it.
        home.mBinding.ivNavButton.performClick();
        AppHost.follow(home, SettingsActivity.class, 10_000);
        // Both counts must be exactly 1: one PlayCore log ending with the request for this
        // package, and one entry under the tag review with its trailing space.
        AppHost.waitFor(() -> playCoreLogs("ReviewService : requestInAppReview (" + home.getPackageName() + ")") == 1
                && ShadowLog.getLogsForTag("review ").size() == 1);
    }

    /**
     * Maps a sort name to its card in the sort dialog; any name other than the three listed falls
     * to the newest card.
     */
    private static int sortCard(String sort) {
        switch (sort) {
            case "popular": return R.id.cvPopular;
            case "oldest": return R.id.cvOldest;
            case "random": return R.id.cvRandom;
            default: return R.id.cvLatest;
        }
    }

    /** The category chips' names on the home screen, as openCategory last saw them. */
    private final List<TextView> chipNames = new ArrayList<>();

    /** Each sort option's label differs in colour from what it is drawn on, so the chosen one stays readable. */
    private static void assertLabelsReadable(Dialog dialog) {
        for (int id : new int[]{R.id.tvLatest, R.id.tvPopular, R.id.tvRandom, R.id.tvOldest}) {
            TextView label = dialog.findViewById(id);
            View behind = (View) label.getParent();
            // Climbs parent by parent until a CardView or a view with a ColorDrawable background.
            while (!(behind instanceof CardView) && !(behind.getBackground() instanceof ColorDrawable)) {
                behind = (View) behind.getParent();
            }
            // A CardView's colour comes from its card background list in the default state;
            // otherwise from the drawable.
            int colour = behind instanceof CardView ? ((CardView) behind).getCardBackgroundColor().getDefaultColor()
                    : ((ColorDrawable) behind.getBackground()).getColor();
            // Only inequality is checked, so any different colour passes.
            assertNotEquals(label.getText().toString(), colour, label.getCurrentTextColor());
        }
    }

    private VideoListByCatActivity openCategory(int position) {
        // The chip row is the first RecyclerView in the window whose adapter is a CategoryAdapter.
        RecyclerView chips = find(home.getWindow().getDecorView(), RecyclerView.class, v -> v.getAdapter() instanceof CategoryAdapter);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Names are appended, so a second openCategory in one test would list the chips twice.
            chipNames.add(((CategoryAdapter.CategoryHolder) chips.getChildViewHolder(chips.getChildAt(i))).binding.tvTitle);
        }
        // The chip at position must be bound on screen, or findViewHolderForAdapterPosition gives
        // null and the cast line throws.
        AppHost.tap(((CategoryAdapter.CategoryHolder) chips.findViewHolderForAdapterPosition(position)).binding.cvItem);
        return (VideoListByCatActivity) AppHost.follow(home, VideoListByCatActivity.class, 10_000);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // Depth-first, a parent before its children; the first match wins, and null comes back
        // when none matches.
        if (type.isInstance(view) && test.test((T) view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list shows the server's pages for the sort, more than one (page_size is 3 in stubs/server-data): it pages
     * after the reload. "random" shuffles on every call, so there the templates are only checked to be the server's,
     * each once.
     */
    private static void assertServerOrder(String sort, List<String> server, List<String> shown) {
        // More than 3 shown proves a second page loaded, since a page holds 3; never more than the
        // server has.
        assertTrue(sort + " " + shown, shown.size() > 3 && shown.size() <= server.size());
        if (sort.equals("random")) {
            // random reorders per call, so only membership and no duplicates are checked.
            assertTrue(server.containsAll(shown));
            assertEquals(shown.size(), new HashSet<>(shown).size());
        } else {
            // Otherwise the shown list must equal the start of the server's list, as a prefix of
            // the same length.
            assertEquals(sort, server.subList(0, shown.size()), shown);
        }
    }

    private static long playCoreLogs(String text) {
        // Counts PlayCore log messages that end with text.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(item -> item.msg.endsWith(text)).count();
    }

    private static List<String> titles(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            // Items that are not ModelVideoList, or whose id is 0, are skipped, so only real
            // templates count.
            if (o instanceof ModelVideoList && ((ModelVideoList) o).getId() != 0) {
                out.add(((ModelVideoList) o).getTitle());
            }
        }
        return out;
    }

    /** The titles of every page the server answers for a call, each page sending the ids loaded so far. */
    private static List<String> allPages(String call, String form) throws Exception {
        List<String> out = new ArrayList<>();
        StringBuilder loaded = new StringBuilder();
        // Runs until the server answers an empty page; page is null only before the first request.
        for (JsonArray page = null; page == null || page.size() > 0; ) {
            // video_loaded_ids grows with a leading comma: empty on the first call, then ,5,9
            // after ids 5 and 9.
            page = AppHost.post(AppHost.PORT, call, form + "&video_loaded_ids=" + loaded).getAsJsonObject("data").getAsJsonArray("templates");
            for (JsonElement t : page) {
                out.add(t.getAsJsonObject().get("title").getAsString());
                loaded.append(',').append(t.getAsJsonObject().get("id").getAsString());
            }
        }
        return out;
    }

    private static List<String> searchTitles(String word) throws Exception {
        List<String> out = new ArrayList<>();
        // Only page 1 of the search answer is read.
        for (JsonElement t : AppHost.post(AppHost.PORT, "search", "string=" + word + "&page=1").getAsJsonArray("data")) {
            out.add(t.getAsJsonObject().get("title").getAsString());
        }
        return out;
    }

    /** Waits for done, lets the screen ask for any next page, and waits again. */
    private static void settle(BooleanSupplier done) {
        // The second wait catches a next page that the screen asked for during the idle.
        AppHost.waitFor(done);
        AppHost.idle(1_000);
        AppHost.waitFor(done);
    }

}
