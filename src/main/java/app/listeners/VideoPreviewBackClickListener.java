/*
 * Handles the back button on the video preview screen: it plays the tap sound, records "back" in
 * pendingAction and then calls onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoPreviewBackClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public VideoPreviewBackClickListener(final VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final VideoPreviewActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Globals.instance.playSound(owner.context, R.raw.button_tap);
        // pendingAction is assigned before onBackPressed, so it already holds "back" when the
        // activity's back handling runs.
        owner.pendingAction = "back";
        owner.onBackPressed();
    }
}
