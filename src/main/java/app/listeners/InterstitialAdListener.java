/*
 * Audience Network interstitial listener for PlayVideoActivitys that turns each ad event into a
 * task on the UI thread: a load hands over to ShowInterstitialTask, an error to
 * PlayVideoDialogDismisser and a dismissal to PlayVideoRewardDismisser.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends AbstractAdListener {
    public final PlayVideoActivitys activity;
    public final InterstitialAd ad;

    public InterstitialAdListener(PlayVideoActivitys activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        super.onAdLoaded(ad);
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise;
        // ShowInterstitialTask shows the ad only while the reward dialog is open.
        this.activity.runOnUiThread(new ShowInterstitialTask(this.activity, this.ad));
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(error, "error");
        super.onError(ad, error);
        this.activity.runOnUiThread(new PlayVideoDialogDismisser(this.activity));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        super.onInterstitialDismissed(ad);
        this.activity.runOnUiThread(new PlayVideoRewardDismisser(this.activity));
    }
}
