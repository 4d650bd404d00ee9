/*
 * Resolves data binding objects for this app's layouts. A static table turns each R.layout id into
 * a local index from 1 to 57, and getDataBinder uses that index to pick a switch case that checks
 * the root view's tag and constructs the matching app.databinding class around the view.
 * getLayoutId goes the other way: it takes a root tag string, looks it up through reflection on
 * R.layout, and returns the id only if the same table holds it. collectDependencies hands the data
 * binding runtime the library's base adapters mapper, and convertBrIdToString answers for the
 * single BR id these layouts use. The static block fills the table at class load, so it is
 * complete before any lookup runs.
 */
package com.zallelin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AdConfirmDialogBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.AlertDialogBindingImpl;
import app.databinding.BannerContainerBinding;
import app.databinding.CategoryBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryListBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConnectionProblemBindingImpl;
import app.databinding.CreatedMediaBinding;
import app.databinding.CreatedVideosBinding;
import app.databinding.CropActivityBindingImpl;
import app.databinding.DashboardBinding;
import app.databinding.DownloadedItemBinding;
import app.databinding.DownloadedItemBinding2;
import app.databinding.DownloadedStatusBinding;
import app.databinding.DownloadProgressBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.ExportProgressBinding;
import app.databinding.GalleryBinding;
import app.databinding.HomeBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.InstallBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.LockDialogBinding;
import app.databinding.MyVideosBinding;
import app.databinding.NativeAdAltBindingImpl;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdBindingImpl;
import app.databinding.NativeAdItemBinding;
import app.databinding.NativeAdLayoutBinding;
import app.databinding.NewVideoItemBinding;
import app.databinding.NoConnectionBinding;
import app.databinding.PreviewActivityBindingImpl;
import app.databinding.RateUsDialogBinding;
import app.databinding.RelativeLayoutBinding;
import app.databinding.RewardDialogBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.SelectedPhotoBindingImpl;
import app.databinding.SortBindingImpl;
import app.databinding.StatusListBinding;
import app.databinding.ToolbarBackBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.VideoCategoriesBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoDetailBindingImpl;
import app.databinding.VideoExportBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoListBinding;
import app.databinding.VideoListBinding2;
import app.databinding.VideoListBinding3;
import app.databinding.VideoListBindingImpl;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.VideoPreviewBinding2;
import app.databinding.VideoSliderBinding;
import app.databinding.VideoThumbBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Holds no instance state; every method reads only the shared static layoutIds table and its own
 * arguments. The binding class chosen for a layout does not always share its name, for example
 * activity_app_status yields InstallBinding, so the switch cases, not the names, show which class
 * each layout gets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal binding indices (1-based)
  public static final SparseIntArray layoutIds = new SparseIntArray(57);

  static {
    // Each index here must equal the case number that handles the same layout in getDataBinder.
    // The indices run without gaps from 1 to 57, matching the capacity given above. A missing put
    // leaves the layout unknown (index 0). A shifted put routes the layout to another layout's
    // case, whose tag comparison then fails and throws.
    layoutIds.put(R.layout.activity_app_status, 1);
    layoutIds.put(R.layout.activity_crop_image, 2);
    layoutIds.put(R.layout.activity_dashboard_sd, 3);
    layoutIds.put(R.layout.activity_gallery_album, 4);
    layoutIds.put(R.layout.activity_insta_crop_video, 5);
    layoutIds.put(R.layout.activity_main, 6);
    layoutIds.put(R.layout.activity_mains, 7);
    layoutIds.put(R.layout.activity_my_video, 8);
    layoutIds.put(R.layout.activity_play_my_video, 9);
    layoutIds.put(R.layout.activity_play_video, 10);
    layoutIds.put(R.layout.activity_search_video, 11);
    layoutIds.put(R.layout.activity_splash, 12);
    layoutIds.put(R.layout.activity_video_list_by_cat, 13);
    layoutIds.put(R.layout.activity_video_making, 14);
    layoutIds.put(R.layout.activity_video_preview, 15);
    layoutIds.put(R.layout.activity_video_slider, 16);
    layoutIds.put(R.layout.app_bar_home, 17);
    layoutIds.put(R.layout.dialog_close_screen, 18);
    layoutIds.put(R.layout.dialog_delete_file, 19);
    layoutIds.put(R.layout.dialog_download_file, 20);
    layoutIds.put(R.layout.dialog_exit_screen, 21);
    layoutIds.put(R.layout.dialog_layout_exit_app, 22);
    layoutIds.put(R.layout.dialog_layout_exit_iterstitial, 23);
    layoutIds.put(R.layout.dialog_layout_sortby_list, 24);
    layoutIds.put(R.layout.dialog_rate_us, 25);
    layoutIds.put(R.layout.dialog_reward, 26);
    layoutIds.put(R.layout.dialog_reward_premium, 27);
    layoutIds.put(R.layout.dialog_success_reward, 28);
    layoutIds.put(R.layout.fragment_created, 29);
    layoutIds.put(R.layout.fragment_downloaded, 30);
    layoutIds.put(R.layout.fragment_downloaded_videos, 31);
    layoutIds.put(R.layout.fragment_home_cats, 32);
    layoutIds.put(R.layout.fragment_home_videos, 33);
    layoutIds.put(R.layout.fragment_new, 34);
    layoutIds.put(R.layout.header_layout_home, 35);
    layoutIds.put(R.layout.header_layout_video_cat, 36);
    layoutIds.put(R.layout.layout_connection_problem, 37);
    layoutIds.put(R.layout.layout_export_video, 38);
    layoutIds.put(R.layout.layout_native_ad, 39);
    layoutIds.put(R.layout.layout_native_ad_fb, 40);
    layoutIds.put(R.layout.layout_native_ad_fb_dark, 41);
    layoutIds.put(R.layout.layout_no_internet, 42);
    layoutIds.put(R.layout.layout_preview_controls, 43);
    layoutIds.put(R.layout.layout_video_list_fb_native_ad, 44);
    layoutIds.put(R.layout.row_layout_cat, 45);
    layoutIds.put(R.layout.row_layout_downloaded_images_videos, 46);
    layoutIds.put(R.layout.row_layout_downloaded_videos, 47);
    layoutIds.put(R.layout.row_layout_gallery_albums, 48);
    layoutIds.put(R.layout.row_layout_gallery_images, 49);
    // Index 50 is the last one handled by the first block in getDataBinder, since (50 - 1) / 50 is
    // 0.
    layoutIds.put(R.layout.row_layout_gallery_selected_images, 50);
    // Index 51 opens the second block: (51 - 1) / 50 is 1, so its case lives in the second switch,
    // and moving an index across the 50 boundary means moving its case too.
    layoutIds.put(R.layout.row_layout_image_list, 51);
    layoutIds.put(R.layout.row_layout_new_images_videos, 52);
    layoutIds.put(R.layout.row_layout_video_list, 53);
    layoutIds.put(R.layout.row_layout_video_slider, 54);
    layoutIds.put(R.layout.row_video_list_native_ad, 55);
    layoutIds.put(R.layout.toolbar_main, 56);
    // A new layout would take index 58, which (58 - 1) / 50 places in the second block; it would
    // need a matching case there that compares its own tag string.
    layoutIds.put(R.layout.toolbar_main_new_app, 57);
  }

  /**
   * Single-root lookup: translates the layout id to a local index, checks that the root view
   * carries a tag, picks the block of 50 the index belongs to, and lets that block's switch
   * compare the tag with the expected "layout/<name>_0" string before building the binding. The
   * result is a new binding, null when the layout is not in the table, or an exception when the
   * tag is missing or does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and since indices start at 1, a value of 0
    // means the layout is not handled here and the method falls through to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unrelated layouts never reach the
      // missing-tag error.
      final Object tag = view.getTag();
      // A tagless root can match no case below, so it fails here before any per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched in blocks of 50 indices
      final int classOffset = (localizedLayoutId - 1) / 50;
      // For example index 6 (activity_main) gives (6 - 1) / 50 = 0 and is handled in this block,
      // while index 54 gives 53 / 50 = 1 and goes to the second block.
      if(classOffset == 0) {
        // Every case follows one pattern: compare the tag with the literal for its layout,
        // construct the binding on a match, otherwise throw with the layout name and the received
        // tag.
        switch(localizedLayoutId) {
          case 1: {
            // Calling equals on the literal keeps the test valid for any tag object. A tag that is
            // not a String, or a String for another layout, simply fails the test and reaches the
            // throw.
            if ("layout/activity_app_status_0".equals(tag)) {
              return new InstallBinding(bindingComponent, view);
            }
            // Throwing instead of returning null separates "layout not handled here" (null) from
            // "layout handled, but this view does not fit it". A caller therefore never mistakes a
            // mismatched view for an unknown layout.
            throw new IllegalArgumentException("The tag for activity_app_status is invalid. Received: " + tag);
          }
          case 2: {
            if ("layout/activity_crop_image_0".equals(tag)) {
              return new CropActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
          }
          case 3: {
            if ("layout/activity_dashboard_sd_0".equals(tag)) {
              return new DashboardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dashboard_sd is invalid. Received: " + tag);
          }
          case 4: {
            if ("layout/activity_gallery_album_0".equals(tag)) {
              return new GalleryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_gallery_album is invalid. Received: " + tag);
          }
          case 5: {
            if ("layout/activity_insta_crop_video_0".equals(tag)) {
              return new VideoPlayerBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_insta_crop_video is invalid. Received: " + tag);
          }
          case 6: {
            if ("layout/activity_main_0".equals(tag)) {
              return new HomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case 7: {
            if ("layout/activity_mains_0".equals(tag)) {
              return new VideoListBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_mains is invalid. Received: " + tag);
          }
          case 8: {
            if ("layout/activity_my_video_0".equals(tag)) {
              return new MyVideosBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/activity_play_my_video_0".equals(tag)) {
              return new VideoDetailBinding(bindingComponent, view);
            }
            // activity_play_my_video is the one layout with two accepted tags. The plain resource
            // gives VideoDetailBinding, and the layout-v24 resource, used on API level 24 and
            // above, gives VideoPreviewBinding2. The binding class therefore depends on which
            // resource variant was inflated.
            if ("layout-v24/activity_play_my_video_0".equals(tag)) {
              return new VideoPreviewBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
          }
          case 10: {
            if ("layout/activity_play_video_0".equals(tag)) {
              return new VideoDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
          }
          case 11: {
            if ("layout/activity_search_video_0".equals(tag)) {
              return new VideoListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new RelativeLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/activity_video_list_by_cat_0".equals(tag)) {
              return new VideoListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_list_by_cat is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/activity_video_making_0".equals(tag)) {
              return new VideoExportBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/activity_video_preview_0".equals(tag)) {
              return new PreviewActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/activity_video_slider_0".equals(tag)) {
              return new VideoSliderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_slider is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/app_bar_home_0".equals(tag)) {
              return new VideoListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/dialog_close_screen_0".equals(tag)) {
              return new ExitDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_close_screen is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/dialog_delete_file_0".equals(tag)) {
              return new AlertDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
          }
          case 20: {
            if ("layout/dialog_download_file_0".equals(tag)) {
              return new DownloadProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_download_file is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/dialog_exit_screen_0".equals(tag)) {
              return new ConfirmDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exit_screen is invalid. Received: " + tag);
          }
          case 22: {
            if ("layout/dialog_layout_exit_app_0".equals(tag)) {
              return new AdConfirmDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_layout_exit_app is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/dialog_layout_exit_iterstitial_0".equals(tag)) {
              return new LoadingBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_layout_exit_iterstitial is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/dialog_layout_sortby_list_0".equals(tag)) {
              return new SortBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_layout_sortby_list is invalid. Received: " + tag);
          }
          case 25: {
            if ("layout/dialog_rate_us_0".equals(tag)) {
              return new RateUsDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/dialog_reward_0".equals(tag)) {
              return new LockDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/dialog_reward_premium_0".equals(tag)) {
              return new AlertDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reward_premium is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/dialog_success_reward_0".equals(tag)) {
              return new RewardDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_success_reward is invalid. Received: " + tag);
          }
          case 29: {
            if ("layout/fragment_created_0".equals(tag)) {
              return new CreatedVideosBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_created is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/fragment_downloaded_0".equals(tag)) {
              return new DownloadedStatusBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/fragment_downloaded_videos_0".equals(tag)) {
              return new CreatedMediaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_downloaded_videos is invalid. Received: " + tag);
          }
          case 32: {
            if ("layout/fragment_home_cats_0".equals(tag)) {
              return new VideoCategoriesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_cats is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/fragment_home_videos_0".equals(tag)) {
              return new SearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_videos is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/fragment_new_0".equals(tag)) {
              return new StatusListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
          }
          case 35: {
            if ("layout/header_layout_home_0".equals(tag)) {
              return new CategoryListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for header_layout_home is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/header_layout_video_cat_0".equals(tag)) {
              return new CategoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for header_layout_video_cat is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/layout_connection_problem_0".equals(tag)) {
              return new ConnectionProblemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_connection_problem is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/layout_export_video_0".equals(tag)) {
              return new ExportProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/layout_native_ad_0".equals(tag)) {
              return new NativeAdBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_native_ad is invalid. Received: " + tag);
          }
          case 40: {
            if ("layout/layout_native_ad_fb_0".equals(tag)) {
              return new NativeAdBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_native_ad_fb is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/layout_native_ad_fb_dark_0".equals(tag)) {
              return new NativeAdAltBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_native_ad_fb_dark is invalid. Received: " + tag);
          }
          case 42: {
            if ("layout/layout_no_internet_0".equals(tag)) {
              return new NoConnectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/layout_preview_controls_0".equals(tag)) {
              return new BannerContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_preview_controls is invalid. Received: " + tag);
          }
          case 44: {
            if ("layout/layout_video_list_fb_native_ad_0".equals(tag)) {
              return new NativeAdLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_video_list_fb_native_ad is invalid. Received: " + tag);
          }
          case 45: {
            if ("layout/row_layout_cat_0".equals(tag)) {
              return new CategoryItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_cat is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/row_layout_downloaded_images_videos_0".equals(tag)) {
              return new DownloadedItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_downloaded_images_videos is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/row_layout_downloaded_videos_0".equals(tag)) {
              return new DownloadedItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_downloaded_videos is invalid. Received: " + tag);
          }
          case 48: {
            if ("layout/row_layout_gallery_albums_0".equals(tag)) {
              return new AlbumItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_gallery_albums is invalid. Received: " + tag);
          }
          case 49: {
            if ("layout/row_layout_gallery_images_0".equals(tag)) {
              return new ImageItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_gallery_images is invalid. Received: " + tag);
          }
          case 50: {
            if ("layout/row_layout_gallery_selected_images_0".equals(tag)) {
              return new SelectedPhotoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_gallery_selected_images is invalid. Received: " + tag);
          }
        }
        // Reached only if an index from 1 to 50 had no case. With the current table each of those
        // indices has one, so this null would come only from a table entry added without its case.
        return null;
      }
      // Indices 51 to 57 land here, and the same tag-check pattern applies.
      if(classOffset == 1) {
        switch(localizedLayoutId) {
          case 51: {
            if ("layout/row_layout_image_list_0".equals(tag)) {
              return new VideoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/row_layout_new_images_videos_0".equals(tag)) {
              return new NewVideoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_new_images_videos is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/row_layout_video_list_0".equals(tag)) {
              return new VideoThumbBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/row_layout_video_slider_0".equals(tag)) {
              return new VideoPlayerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_layout_video_slider is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/row_video_list_native_ad_0".equals(tag)) {
              return new NativeAdItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_video_list_native_ad is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/toolbar_main_0".equals(tag)) {
              return new ToolbarBackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/toolbar_main_new_app_0".equals(tag)) {
              return new ToolbarTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_main_new_app is invalid. Received: " + tag);
          }
        }
        // As above, reached only by an index from 51 to 100 without a case. Today that means
        // indices 58 and up, which the table does not contain.
        return null;
      }
    }
    // Unmapped layout ids end here. A classOffset of 2 or more would too, but the highest index,
    // 57, only gives 1.
    return null;
  }

  /**
   * Lists other mappers for the data binding runtime to consult, so ids and tags this class
   * answers with null or 0 can still be resolved by the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-root lookup, the overload the data binding runtime uses when a layout's binding spans
   * several root views. None of the layouts in the table is built here, so every path that does
   * not throw returns null. The only effect is the missing-tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read; reading it would
    // otherwise fail with a null or out-of-bounds error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An index of 0 skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unknown layouts and known layouts whose first view has a tag end here with null.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", or 0 when the tag names no layout mapped here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard rejects tags that lack the "<folder>/<name>_0" shape. Because the first slash then
    // always sits before the "_0" suffix, the substring below can never start after its end.
    if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    try {
      // For "layout/activity_main_0" the name between the slash and the suffix is "activity_main".
      // It is looked up as a field of R.layout and read with getInt(null), because a static field
      // needs no instance. A "layout-v24/activity_play_my_video_0" tag resolves to the same field
      // as the plain folder, since only the text after the first slash is used.
      int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
      // A field that exists but has no entry in layoutIds (table value 0) belongs to a layout this
      // mapper does not bind, so 0 is returned rather than the id.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // An unknown name (NoSuchFieldException) or an inaccessible field ends as 0, the same answer
      // as a malformed tag.
      return 0;
    }
  }

  /**
   * These layouts declare no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every id other than 0 gives null, which tells the caller this mapper has no name for it.
    return localId == 0 ? "_all" : null;
  }
}
