/*
 * Handles the settings screen's share tap in three steps: it plays the tap sound, starts loading a
 * share interstitial and then opens a chooser for a text share. The ad network depends on
 * AppPreferences.isAdNetworkFb and isFacebookAvailable: Facebook when both hold, Google otherwise.
 * The new ad object is stored on the activity and given a listener, and nothing here waits for it
 * to load. The shared text is share_text, a blank line, then app_playstore_path.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

// Loads the share interstitial ad and opens the share chooser for the app link.
public final class SettingsShareClickListener implements View.OnClickListener {

    /**
     * Activity holding mContext and the two interstitial fields written here.
     */
    public final SettingsActivity settingsActivity;

    public SettingsShareClickListener(final SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        final SettingsActivity settingsActivity = this.settingsActivity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Activity soundContext = settingsActivity.mContext;
        if (soundContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Globals.INSTANCE.playSound(soundContext, R.raw.button_tap);

        Activity adContext = settingsActivity.mContext;
        if (adContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Both checks must hold for Facebook. If either fails, a Google interstitial is built
        // using the activity itself as context.
        if (AppPreferences.INSTANCE.isAdNetworkFb(adContext) && settingsActivity.isFacebookAvailable()) {
            try {
                // A missing context throws here and is swallowed below.
                Activity fbContext = settingsActivity.mContext;
                if (fbContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                }
                settingsActivity.fbInterstitialExit = new InterstitialAd(fbContext, settingsActivity.getResources().getString(R.string.inter_share_fb));
                final InterstitialAd interstitialAd = settingsActivity.fbInterstitialExit;
                // An exception from building or loading the Facebook ad is caught below and
                // ignored, so the share chooser still opens.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SettingsInterstitialListener(settingsActivity)).build());
            } catch (Exception ignored) {
            }
        } else {
            settingsActivity.googleInterstitialExit = new com.google.android.gms.ads.InterstitialAd(settingsActivity);
            settingsActivity.googleInterstitialExit.setAdUnitId(settingsActivity.getString(R.string.inter_share_gl));
            // The Google ad gets AppOpenAdCallback2 as its listener; the Facebook ad gets
            // SettingsInterstitialListener.
            settingsActivity.googleInterstitialExit.setAdListener(new AppOpenAdCallback2());
            settingsActivity.googleInterstitialExit.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }

        String shareBody = settingsActivity.getString(R.string.share_text) + "\n\n" + settingsActivity.getResources().getString(R.string.app_playstore_path);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", settingsActivity.getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", shareBody);
        // Set to false here, whereas the dashboard share path sets the same flag to true before
        // leaving.
        AppOpenManager.shouldShowOnStart = false;
        Activity chooserContext = settingsActivity.mContext;
        if (chooserContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The chooser is titled with the app name and started for result from mContext with
        // request code 0.
        chooserContext.startActivityForResult(Intent.createChooser(intent, chooserContext.getResources().getString(R.string.app_name)), 0);
    }
}
