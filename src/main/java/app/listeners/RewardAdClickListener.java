/*
 * Click handler for the reward dialog on the play video screen. Offline, it only shows a toast.
 * Online, it disables the dialog content and, if a loaded rewarded ad exists, dismisses the dialog
 * and shows the ad with RewardAdListener. Otherwise the isRewardShown flag makes calls alternate:
 * the first sets the flag and shows the progress bar, and the next clears it and falls back to an
 * interstitial, with nextScreen set to rewardedadshow.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.databinding.MediaPlayerBaseBinding;
import app.databinding.ProgressOverlayBinding;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdClickListener implements View.OnClickListener
{
    public final PlayVideoActivitys activity;

    public RewardAdClickListener(PlayVideoActivitys playVideoActivitys)
    {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view)
    {
        PlayVideoActivitys playVideoActivitys = this.activity;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        Globals globals = Globals.INSTANCE;
        if (globals.isNetworkAvailable(playVideoActivitys.mContext))
        {
            ProgressOverlayBinding progressOverlayBinding = playVideoActivitys.rewardDialogBinding;
            Intrinsics.checkNotNull(progressOverlayBinding);
            // The content layout is disabled on every online tap, the waiting branches included;
            // nothing in this handler enables it again.
            progressOverlayBinding.contentLayout.setEnabled(false);
            RewardedAd b = playVideoActivitys.rewardedAd;
            if (b == null || b == null)
            {
                // isRewardShown acts as a toggle across calls. For example, with no ad, call 1
                // finds false, sets true and only shows the spinner; call 2 finds true, sets
                // false, hides the loading bar and calls showInterstitialAd.
                if (playVideoActivitys.isRewardShown)
                {
                    playVideoActivitys.isRewardShown = false;
                    ProgressOverlayBinding progressOverlayBinding1 = playVideoActivitys.rewardDialogBinding;
                    Intrinsics.checkNotNull(progressOverlayBinding1);
                    progressOverlayBinding1.progressBar.bringToFront();
                    ProgressOverlayBinding progressOverlayBinding2 = playVideoActivitys.rewardDialogBinding;
                    Intrinsics.checkNotNull(progressOverlayBinding2);
                    progressOverlayBinding2.progressBar.setVisibility(View.VISIBLE);
                    MediaPlayerBaseBinding b2 = playVideoActivitys.binding;
                    if (b2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    b2.loadingBar.setVisibility(View.GONE);
                    // nextScreen is set before showInterstitialAd is called, so the activity can
                    // read which flow follows the interstitial.
                    playVideoActivitys.nextScreen = "rewardedadshow";
                    playVideoActivitys.showInterstitialAd();
                }
                else
                {
                    playVideoActivitys.isRewardShown = true;
                    ProgressOverlayBinding progressOverlayBinding1 = playVideoActivitys.rewardDialogBinding;
                    Intrinsics.checkNotNull(progressOverlayBinding1);
                    progressOverlayBinding1.progressBar.setVisibility(View.VISIBLE);
                }
            }
            else if (b != null)
            {
                // A non-null ad that has not finished loading goes through the same isRewardShown
                // toggle as a missing ad.
                if (b.isLoaded())
                {
                    Dialog e2 = playVideoActivitys.rewardDialog;
                    Intrinsics.checkNotNull(e2);
                    e2.dismiss();
                    // The flag is reset so the next call starts again from the first-call state.
                    playVideoActivitys.isRewardShown = false;
                    RewardAdListener g = new RewardAdListener(playVideoActivitys);
                    // The shared AppOpenManager loading flag is raised before the ad is shown;
                    // AppOpenAdListener clears the same flag when an ad closes.
                    AppOpenManager.isLoadingAd = true;
                    RewardedAd b2 = playVideoActivitys.rewardedAd;
                    if (b2 != null)
                        b2.show(playVideoActivitys.mContext, g);
                }
                else
                {
                    if (playVideoActivitys.isRewardShown)
                    {
                        playVideoActivitys.isRewardShown = false;
                        ProgressOverlayBinding progressOverlayBinding1 = playVideoActivitys.rewardDialogBinding;
                        Intrinsics.checkNotNull(progressOverlayBinding1);
                        progressOverlayBinding1.progressBar.bringToFront();
                        ProgressOverlayBinding progressOverlayBinding2 = playVideoActivitys.rewardDialogBinding;
                        Intrinsics.checkNotNull(progressOverlayBinding2);
                        progressOverlayBinding2.progressBar.setVisibility(View.VISIBLE);
                        MediaPlayerBaseBinding b2 = playVideoActivitys.binding;
                        if (b2 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        b2.loadingBar.setVisibility(View.GONE);
                        playVideoActivitys.nextScreen = "rewardedadshow";
                        playVideoActivitys.showInterstitialAd();
                    }
                    else
                    {
                        playVideoActivitys.isRewardShown = true;
                        ProgressOverlayBinding progressOverlayBinding1 = playVideoActivitys.rewardDialogBinding;
                        Intrinsics.checkNotNull(progressOverlayBinding1);
                        progressOverlayBinding1.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        else
        {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(playVideoActivitys.mContext, "No internet connection!", 0).show();
        }
    }
}
