/*
 * WhatsApp share button on VideoPreviewActivity. It records the share target, logs an analytics
 * event and plays the tap sound. It then shares the video, or requests storage permissions first.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class WhatsAppShareClickListener implements View.OnClickListener {

    public final VideoPreviewActivity activity;

    @Override
    public final void onClick(View it) {
        VideoPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // shareTarget is set before the permission check, so it already reads "whatsapp" on either
        // path that follows.
        activity.shareTarget = "whatsapp";
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("exported_video_share_whatsapp", "exported_video_share_whatsapp")});
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity.context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(mContext)");
        firebaseAnalytics.logEvent("exported_video_share_whatsapp", bundle);
        Globals.instance.playSound(activity.context, R.raw.button_tap);
        // When hasPermissions returns false, a request with code 12345 is made and this click does
        // not share. Otherwise shareVideo runs at once.
        if (!Globals.instance.hasPermissions(activity.context, (String[])Arrays.copyOf(Globals.storagePermissions, Globals.storagePermissions.length))) {
            ActivityCompat.requestPermissions(activity.context, Globals.storagePermissions, 12345);
        } else {
            activity.shareVideo("whatsapp");
        }

    }

    public WhatsAppShareClickListener(final VideoPreviewActivity activity) {
        super();
        this.activity = activity;
    }

}
