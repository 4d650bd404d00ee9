/*
 * On dialog dismissal, clears VideoMakingActivity's rewardPending flag. This undoes the true value
 * that RewardedWatermarkClickListener sets when a reward request starts.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final VideoMakingActivity activity;


    @Override
    public final void onDismiss(DialogInterface it) {
        VideoMakingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.rewardPending = false;
    }

    public DialogDismissListener(final VideoMakingActivity activity) {
        super();
        this.activity = activity;
    }


}
