/*
 * Applies one page of a video-list response to the main screen. It stops the refresh spinner and
 * appends the videos to the activity's items, inserting a null ad slot wherever the running index
 * reaches a nonzero multiple of nine. For each slot it starts a Facebook or Google native ad load.
 * It then notifies the adapter of the inserted range, appends each video id to searchKeyword, and
 * updates currentPage and hasMorePages. The first successful page also fills categories. A false
 * status shows a connection error unless the screen is loading more.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.zallelin.design.MainActivitys;
import com.zallelin.models.ModelVideoCat;
import com.zallelin.models.ModelVideoList;
import com.zallelin.models.Model_VideoRefactor;
import com.zallelin.models.Model_Video_List;
import com.zallelin.utils.AppPreferences;
import app.databinding.VideoListBaseBinding;
import app.media.adapter.VideoListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoListUpdater implements Runnable {
    /**
     * The response from a finished video-list call; only its body is read.
     */
    public final Response<Model_Video_List> result;
    public final MainActivitys activity;

    public VideoListUpdater(MainActivitys activity, Response<Model_Video_List> result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        MainActivitys activity = this.activity;
        Response<Model_Video_List> result = this.result;
        VideoListBaseBinding videoListBaseBinding = activity.binding;
        if (videoListBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        SwipeRefreshLayout swipeRefreshLayout = videoListBaseBinding.swipeVideoList;
        // The spinner is stopped on every path, including a null body or a false status.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A null payload leaves items untouched but clears the loading state.
        Model_Video_List mod_video_list = result.body();
        if (mod_video_list != null) {
            if (mod_video_list.isStatus()) {
                // Categories are loaded only while that list is empty, so later pages don't add
                // them again; an empty ModelVideoList is appended to items along with them.
                if (activity.categories.size() == 0) {
                    ArrayList categories = activity.categories;
                    Model_VideoRefactor videoRefactor = mod_video_list.getVideoRefactor();
                    Intrinsics.checkNotNull(videoRefactor);
                    ArrayList<ModelVideoCat> catArrayList = videoRefactor.getCatArrayList();
                    Intrinsics.checkNotNull(catArrayList);
                    categories.addAll(catArrayList);
                    activity.items.add(new ModelVideoList());
                }

                Model_VideoRefactor videoRefactor = mod_video_list.getVideoRefactor();
                Intrinsics.checkNotNull(videoRefactor);
                List videoList = videoRefactor.getVideoList();
                Intrinsics.checkNotNull(videoList);
                ArrayList temp = new ArrayList();
                // Counting from the current size keeps ad slots at multiples of nine across pages
                // instead of restarting on each page.
                int index = activity.items.size();
                Iterator iterator = videoList.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // every ninth position gets an empty slot that a native ad fills later
                    if (index != 0 && index % 9 == 0) {
                        // Example: with 8 items, the first video lands at 8; the second sees index
                        // 9, so null goes at 9, the video at 10, and index becomes 11.
                        temp.add(null);
                        Context context = activity.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // Facebook is used only when preferences select it and
                        // isFacebookInstalled() returns true; otherwise a Google ad is requested.
                        if (AppPreferences.INSTANCE.isAdNetworkFb(context) && activity.isFacebookInstalled()) {
                            Activity adContext = activity.context;
                            if (adContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            String adBuildId = adContext.getResources().getString(R.string.fb_video_list_native);
                            NativeAd nativeAd = new NativeAd(adContext, adBuildId);
                            NativeAdBase.NativeAdLoadConfigBuilder builder = nativeAd.buildLoadAdConfig();
                            // The listener receives index, which is the position the null slot
                            // will occupy once temp is appended to items.
                            builder.withAdListener(new NativeAdLoadListener(activity, index, nativeAd));
                            nativeAd.loadAd(builder.build());
                        } else {
                            // Google ads start muted and allow custom mute. The loaded-ad and
                            // failure listeners both receive the same slot index.
                            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setRequestCustomMuteThisAd(true).build();

                            String adBuildId = context.getResources().getString(R.string.gl_video_list_native);
                            AdapterAdLoadedListener adLoadedListener = new AdapterAdLoadedListener(activity, index);
                            MainAdListener adListener = new MainAdListener(activity, index);
                            AdLoader adLoader = new AdLoader.Builder(context, adBuildId)
                                    .withNativeAdOptions(adOptions)
                                    .forUnifiedNativeAd(adLoadedListener)
                                    .withAdListener(adListener)
                                    .build();
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }

                        // Two increments here: one for the null slot and one for the video placed
                        // right after it.
                        ++index;
                        temp.add(element);
                        ++index;
                    } else {
                        temp.add(element);
                        ++index;
                    }
                }

                // The batch is appended in one call after the loop. Its start is size minus batch
                // size: 20 items after adding 12 gives start 8, count 12.
                activity.items.addAll(temp);
                VideoListAdapter adapter = activity.adapterVideoList;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterVideoList");
                    throw null;
                }

                adapter.notifyItemRangeInserted(activity.items.size() - temp.size(), temp.size());
                ArrayList<ModelVideoList> videoItems = mod_video_list.getVideoRefactor().getVideoList();
                Intrinsics.checkNotNull(videoItems);
                Iterator<ModelVideoList> videoIterator = videoItems.iterator();

                while (videoIterator.hasNext()) {
                    ModelVideoList video = videoIterator.next();
                    // Each id is appended after a comma, so ids 4 and 7 add ",4,7" to whatever the
                    // field already held.
                    activity.searchKeyword = activity.searchKeyword + "," + video.getId();
                }
                activity.isRefreshing = false;
                if (activity.isLoadingMore) {
                    activity.isLoadingMore = false;
                }

                // currentPage is taken from the response's list size only while it is still 0.
                // parseInt throws NumberFormatException for a non-numeric value.
                if (activity.currentPage == 0) {
                    activity.currentPage = Integer.parseInt(mod_video_list.getVideoRefactor().getListSize());
                }

                ArrayList<ModelVideoList> pageItems = mod_video_list.getVideoRefactor().getVideoList();
                Intrinsics.checkNotNull(pageItems);
                // hasMorePages is true when the page has more than currentPage - 1 videos, then
                // forced false if the count isn't a multiple of currentPage. With currentPage 10,
                // a page of 10 stays true; 7 or 15 gives false.
                boolean equal = pageItems.size() > activity.currentPage - 1;
                activity.hasMorePages = equal;
                boolean videoListSize = mod_video_list.getVideoRefactor().getVideoList().size() % activity.currentPage != 0;
                if (videoListSize) {
                    activity.hasMorePages = false;
                }

                if (activity.isReloadRequested) {
                    activity.isReloadRequested = false;
                }

                // The loading view is hidden only after the list and paging state are updated.
                activity.setLoadingVisible(false);
                Log.i("VideoList>>>", "Status true");
            } else {
                Log.e("VideoList>>>", "Status false");
                // The connection error is shown only when this was not a load-more request; a
                // failed load-more just stops loading.
                if (!activity.isLoadingMore) {
                    activity.showConnectionError(true);
                }

                activity.isLoadingMore = false;
                activity.isRefreshing = false;
                activity.setLoadingVisible(false);
                return;
            }
        } else {
            // A null body clears the loading flags without the connection error that a false
            // status can show.
            activity.isLoadingMore = false;
            activity.isRefreshing = false;
            activity.setLoadingVisible(false);
        }
    }
}
