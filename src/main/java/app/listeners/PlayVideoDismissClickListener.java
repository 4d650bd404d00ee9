/*
 * Cancel handler for the playback screen's reward dialog: it hides the loading bar, sets
 * isRewardShown to false and closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.PlayVideoActivitys;

/* Dismisses the reward dialog and clears the pending action */
public final class PlayVideoDismissClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public PlayVideoDismissClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        activity.mBinding.loadingBar.setVisibility(View.GONE);
        activity.isRewardShown = false;
        activity.rewardDialog.dismiss();
        // pendingAction is reset to the empty string rather than to null.
        activity.pendingAction = "";
    }
}
