/*
 * Resets the playback screen's rewarded-ad state when an ad completes, then either moves on to the
 * next screen or resumes playback in place, depending on whether premium is unlocked.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import app.databinding.MediaPlayerBaseBinding;

public final class AdCompletedRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        // Both resets happen before the branch, so the ad and the shared loading flag are cleared
        // on either path.
        activity.rewardedAd = null;
        AppOpenManager.isLoadingAd = false;
        if (activity.isPremiumUnlocked) {
            activity.nextScreen = "rewardedadshow";
            activity.goNextScreen();
            return;
        }
        activity.isInBackground = false;
        activity.isResumed = true;
        activity.isInitialLoad = true;
        activity.setPlaybackEnabled(true);
        MediaPlayerBaseBinding binding = activity.binding;
        binding.closeImage.setVisibility(View.GONE);
    }

    public AdCompletedRunnable(PlayVideoActivitys playVideoActivitys) {
        activity = playVideoActivitys;
    }
}
