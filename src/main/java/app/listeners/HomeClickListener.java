/*
 * Home button on VideoPreviewActivity. It plays the tap sound, records "backhome" as the pending
 * action and starts the activity's back handling.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class HomeClickListener implements View.OnClickListener {

    public final VideoPreviewActivity activity;

    @Override
    public final void onClick(View it) {
        VideoPreviewActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals.instance.playSound(activity.context, R.raw.button_tap);
        // Set before onBackPressed so later code can read it. VideoPreviewAdListener calls
        // navigateHome for this value once an ad closes.
        activity.pendingAction = "backhome";
        activity.onBackPressed();
    }

    public HomeClickListener(final VideoPreviewActivity activity) {
        super();
        this.activity = activity;
    }

}
