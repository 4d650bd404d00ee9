/*
 * Runs on PlayVideoActivitys after a rewarded ad closes. It drops the ad reference, clears the
 * shared app-open loading flag, and then either moves to the next screen or resumes playback,
 * depending on isPremiumUnlocked.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import app.databinding.MediaPlayerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdCloseRunnable implements Runnable {

    public final PlayVideoActivitys activity;


    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.rewardedAd = null;
        AppOpenManager.isLoadingAd = false;
        if (activity.isPremiumUnlocked) {
            // nextScreen is set before goNextScreen, so that call sees "rewardedadshow".
            activity.nextScreen = "rewardedadshow";
            activity.goNextScreen();
        } else {
            activity.isInBackground = false;
            activity.isResumed = true;
            activity.isInitialLoad = true;
            // throwUninitializedPropertyAccessException always throws, so binding is non-null once
            // the check below passes.
            activity.setPlaybackEnabled(true);
            MediaPlayerBaseBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            }

            binding.closeImage.setVisibility(View.GONE);

        }
    }

    public AdCloseRunnable(final PlayVideoActivitys activity) {
        super();
        this.activity = activity;
    }

}
