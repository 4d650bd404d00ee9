/*
 * Facebook share button on the video preview screen. It records facebook as the shareTarget, logs
 * an exported_video_share_facebook Firebase Analytics event and plays the tap sound. It then
 * either requests storage permissions or, when all are granted, calls shareVideo with facebook.
 * shareTarget is set before anything else, so it holds facebook even when the click ends at the
 * permission request.
 */
package app.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import java.util.Arrays;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoPreviewFacebookShareListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public VideoPreviewFacebookShareListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    public final void onClick(View view) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
        videoPreviewActivity.shareTarget = "facebook";
        Bundle bundle = new Bundle();
        bundle.putString("exported_video_share_facebook", "exported_video_share_facebook");
        Activity context = videoPreviewActivity.context;
        // context is checked before each of its four uses. A null at any read throws naming
        // mContext, and the steps already done, such as setting shareTarget or logging the event,
        // stay done.
        if (context != null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(mContext)");
            instance.logEvent("exported_video_share_facebook", bundle);
            Globals instance2 = Globals.instance;
            Activity context2 = videoPreviewActivity.context;
            if (context2 != null) {
                instance2.playSound(context2, R.raw.button_tap);
                Activity context3 = videoPreviewActivity.context;
                if (context3 != null) {
                    String[] permissions = Globals.storagePermissions;
                    // hasPermissions gets a copy of Globals.storagePermissions, while
                    // requestPermissions below gets the array itself.
                    if (!instance2.hasPermissions(context3, (String[]) Arrays.copyOf(permissions, permissions.length))) {
                        Activity context4 = videoPreviewActivity.context;
                        if (context4 != null) {
                            // 12345 is the request code handed back to the activity's
                            // permission-result callback. This click returns after the request
                            // without sharing.
                            ActivityCompat.requestPermissions(context4, permissions, 12345);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // Reached only when every storage permission is already granted.
                    videoPreviewActivity.shareVideo("facebook");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
