/*
 * Cancel button of the reward dialog on the player screen. It hides the loading bar, clears the
 * isRewardShown flag, dismisses the reward dialog and resets nextScreen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.PlayVideoActivitys;

import app.databinding.MediaPlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoCancelClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public PlayVideoCancelClickListener(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayerBaseBinding mediaPlayerBaseBinding = activity.binding;
        if (mediaPlayerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        mediaPlayerBaseBinding.loadingBar.setVisibility(View.GONE);
        activity.isRewardShown = false;
        Dialog dialog = activity.rewardDialog;
        // rewardDialog must be non-null here, or checkNotNull throws a NullPointerException. By
        // that point the loading bar and flag have already changed.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        activity.nextScreen = "";
    }
}
