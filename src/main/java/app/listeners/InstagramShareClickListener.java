/*
 * Starts an Instagram share of VideoPreviewActivity's exported video. It records "instagram" as
 * the share target, logs an analytics event and plays the tap sound. It then stops at the first
 * check that fails: storage permission first, then whether the Instagram app is installed. A video
 * whose height is at most its width goes to the story share. A taller one goes to the feed share
 * when its file already exists in the created folder, and to openInstaCrop() otherwise.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;


import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class InstagramShareClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public InstagramShareClickListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
        // Set before any check, so it stays "instagram" even when the tap ends at the permission
        // or install check.
        videoPreviewActivity.shareTarget = "instagram";
        Bundle bundle = new Bundle();
        // The event name is used as both the bundle key and its value.
        bundle.putString("exported_video_share_instagram", "exported_video_share_instagram");
        Activity activity2 = videoPreviewActivity.context;
        if (activity2 != null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity2);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(mContext)");
            instance.logEvent("exported_video_share_instagram", bundle);
            Globals instance2 = Globals.instance;
            Activity activity3 = videoPreviewActivity.context;
            if (activity3 != null) {
                instance2.playSound(activity3, (int) R.raw.button_tap);
                Activity activity4 = videoPreviewActivity.context;
                if (activity4 != null) {
                    String[] permissions = Globals.storagePermissions;
                    // Arrays.copyOf hands hasPermissions a copy of the array as its varargs.
                    if (!instance2.hasPermissions(activity4, (String[]) Arrays.copyOf(permissions, permissions.length))) {
                        Activity activity5 = videoPreviewActivity.context;
                        if (activity5 != null) {
                            // The share does not continue in this call after the request; the
                            // permissions array and request code 12345 go to the system.
                            ActivityCompat.requestPermissions(activity5, permissions, 12345);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else if (!videoPreviewActivity.isPackageInstalled("com.instagram.android")) {
                        // Reached when "com.instagram.android" is not installed; the tap ends with
                        // a toast.
                        Activity activity6 = videoPreviewActivity.context;
                        if (activity6 != null) {
                            instance2.showToast(activity6, "Instagram not installed!");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    } else if (videoPreviewActivity.videoModel.getHeight() <= videoPreviewActivity.videoModel.getWidth()) {
                        // Example: 1080 wide by 1080 high gives 1080 <= 1080, so a square or
                        // landscape video goes to the story share. A 1080 by 1920 video goes on to
                        // the file check.
                        videoPreviewActivity.shareToInstagramStory();
                    } else {
                        Activity activity7 = videoPreviewActivity.context;
                        if (activity7 != null) {
                            // The path is the created folder with fileName appended directly, with
                            // no separator added.
                            if (!new File(instance2.getCreatedFolderPath(activity7) + videoPreviewActivity.fileName).exists()) {
                                videoPreviewActivity.openInstaCrop();
                            } else {
                                videoPreviewActivity.shareToInstagramFeeds();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
