/*
 * Handles the preview screen's share-to-other tap. shareToOther sets shareTarget, logs a Firebase
 * Analytics event and plays the tap sound. It then shares the video if all storage permissions are
 * held; if any is missing it requests them and returns without sharing. Every mContext read throws
 * if the context is null.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

// Shares the exported video to other apps, asking for storage permission first.
public final class VideoShareOtherClickListener implements View.OnClickListener {

    public final VideoPreviewActivity videoPreviewActivity;

    public VideoShareOtherClickListener(final VideoPreviewActivity videoPreviewActivity) {
        this.videoPreviewActivity = videoPreviewActivity;
    }

    private final void shareToOther(VideoPreviewActivity previewActivity, View view) {
        Intrinsics.checkNotNullParameter(previewActivity, "this$0");
        // Set before the permission check, so it already holds "other" even when the tap ends at
        // the permission request.
        previewActivity.shareTarget = "other";
        Bundle bundle = new Bundle();
        // The Bundle's single entry uses the event name as both its key and its value.
        bundle.putString("exported_video_share_other", "exported_video_share_other");
        Activity analyticsContext = previewActivity.mContext;
        if (analyticsContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            analyticsContext = null;
        }
        FirebaseAnalytics.getInstance(analyticsContext).logEvent("exported_video_share_other", bundle);
        Globals globals = Globals.INSTANCE;
        Activity activity = previewActivity.mContext;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            activity = null;
        }
        globals.playSound(activity, R.raw.button_tap);
        Activity activity2 = previewActivity.mContext;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            activity2 = null;
        }
        String[] permissions = Globals.storagePermissions;
        // hasPermissions receives a copy of the permission array, while requestPermissions below
        // receives the original.
        if (!globals.hasPermissions(activity2, (String[]) Arrays.copyOf(permissions, permissions.length))) {
            Activity activity3 = previewActivity.mContext;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                activity3 = null;
            }
            // 12345 is the request code that the activity's permission result will carry;
            // returning here means no share starts from this tap.
            ActivityCompat.requestPermissions(activity3, permissions, 12345);
            return;
        }
        previewActivity.shareVideo("other");
    }

    @Override
    public final void onClick(final View view) {
        shareToOther(videoPreviewActivity, view);
    }
}
