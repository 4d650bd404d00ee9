/*
 * Starts the rewarded-ad flow in VideoMakingActivity when a watermark option is tapped. With a
 * network, it marks a reward as pending and may reset the stored water-close count. It then takes
 * one of three paths: call showRewardAd when no ad object exists, show a loading state while an
 * existing ad is still loading, or call showToggleRewardDialogPlaceholder. The rewarded flag fixed
 * at construction is passed to whichever method is called.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import app.databinding.PlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class RewardedWatermarkClickListener implements View.OnClickListener {

    public final VideoMakingActivity activity;

    /**
     * Fixed per listener instance and forwarded unchanged. It also decides whether the water-close
     * reset below can happen.
     */
    public final boolean rewarded;

    @Override
    public final void onClick(View it) {
        VideoMakingActivity activity = this.activity;
        boolean rewarded = this.rewarded;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When offline, only a toast is shown. rewardLoadFailed and rewardPending are left untouched.
        if (Globals.instance.isNetworkAvailable(activity.context)) {
            // A new attempt clears any earlier load failure before the ad state is checked.
            activity.rewardLoadFailed = false;
            activity.rewardPending = true;
            if (rewarded) {
                AppPreferences preferences = AppPreferences.INSTANCE;
                Activity context = activity.context;
                if (activity.context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                }

                // The counter is reset only on the rewarded path and only at 2 or more. A stored 3
                // becomes 0; a stored 1 is left as is.
                if (preferences.getWaterClose(context) >= 2) {
                    context = activity.context;
                    if (activity.context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    }

                    preferences.setWaterClose(context, 0);
                }
            }

            // isLoaded is consulted only when an ad object exists; the null case goes to
            // showRewardAd below.
            if (activity.rewardedAd != null) {
                Intrinsics.checkNotNull(activity.rewardedAd);
                String msg = "==>rewardedAd";

                // While the rewarded ad is not loaded and its load has not failed, the controls
                // are disabled and the progress bar is shown. The method then returns without showing
                // any ad, and rewardPending stays true.
                if (!activity.rewardedAd.isLoaded()) {
                    if (!activity.rewardLoadFailed) {
                        Log.e("removeWaterMark", "==>rewardaddfailedelse");
                        PlayerBaseBinding binding = activity.rewardDialogBinding;
                        Intrinsics.checkNotNull(binding);
                        binding.contentLayout.setEnabled(false);
                        PlayerBaseBinding binding2 = activity.rewardDialogBinding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.tvAction.setTextColor(activity.getResources().getColor(R.color.separator_color));
                        PlayerBaseBinding binding3 = activity.rewardDialogBinding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.headerLayout.setClickable(false);
                        binding3 = activity.rewardDialogBinding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.adChoices.setClickable(false);
                        binding3 = activity.rewardDialogBinding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.progressBar.bringToFront();
                        binding3 = activity.rewardDialogBinding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.progressBar.setVisibility(View.VISIBLE);
                        return;
                    }

                    // After a failed load, msg switches to the failure text and execution falls
                    // through to the same placeholder call that a loaded ad gets.
                    msg = "==>rewardaddfailedss";
                }

                Log.e("removeWaterMark", msg);
                activity.showToggleRewardDialogPlaceholder(rewarded);
            } else {
                // With no ad object, the shared app-open loading flag is cleared before
                // showRewardAd handles the reward.
                AppOpenManager.isLoadingAd = false;
                activity.showRewardAd(rewarded);
            }

        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity.context, "No internet connection!", 0).show();
        }
    }

    public RewardedWatermarkClickListener(final VideoMakingActivity activity, final boolean rewarded) {
        super();
        this.activity = activity;
        this.rewarded = rewarded;
    }


}
