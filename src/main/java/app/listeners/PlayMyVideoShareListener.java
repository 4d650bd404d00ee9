/*
 * Share button handler for PlayMyVideoActivity. It plays a sound, starts loading an interstitial
 * ad and opens a share chooser for the activity's video file. AppPreferences picks the ad network:
 * Facebook when that network is set and the Facebook app is installed, Google otherwise. The ad is
 * only loaded here, never shown, and the chooser opens at once without waiting for it. The file is
 * exposed through the app's FileProvider, whose authority is the package name plus ".provider".
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class PlayMyVideoShareListener implements View.OnClickListener {

    public final PlayMyVideoActivity activity;

    public PlayMyVideoShareListener(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayMyVideoActivity act = activity;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Globals globals = Globals.INSTANCE;
        Activity mContext = act.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(mContext, R.raw.water);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Activity mContext2 = act.mContext;
        if (mContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Both conditions must hold for the Facebook path, so a missing Facebook app always leads
        // to the Google ad.
        if (appPreferences.isAdNetworkFb(mContext2) && act.isFacebookInstalled()) {
            // Any exception while building or loading the Facebook ad, including the
            // uninitialized-mContext one thrown inside this block, is caught and dropped, so the
            // share still goes ahead.
            try {
                Activity context = act.mContext;
                if (context != null) {
                    String fb_adkey = act.getResources().getString(R.string.inter_play_my_videos_fb);
                    // Each click replaces whatever instance facebookInterstitialAd held before.
                    act.facebookInterstitialAd = new InterstitialAd(context, fb_adkey);
                    InterstitialAd interstitialAd = act.facebookInterstitialAd;
                    Intrinsics.checkNotNull(interstitialAd);
                    InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
                    buildLoadAdConfig.withAdListener(new InterstitialDismissListener());
                    InterstitialAd interstitialAd2 = act.facebookInterstitialAd;
                    Intrinsics.checkNotNull(interstitialAd2);
                    interstitialAd2.loadAd(buildLoadAdConfig.build());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } catch (Exception e) {
            }
        } else {
            // The Google ad is built with the activity itself rather than mContext, and exceptions
            // on this path are not caught.
            act.interstitialAd = new com.google.android.gms.ads.InterstitialAd(act);
            com.google.android.gms.ads.InterstitialAd googleInterstitial = act.interstitialAd;
            Intrinsics.checkNotNull(googleInterstitial);
            googleInterstitial.setAdUnitId(act.getString(R.string.inter_play_my_videos_gl));
            com.google.android.gms.ads.InterstitialAd googleInterstitial2 = act.interstitialAd;
            Intrinsics.checkNotNull(googleInterstitial2);
            googleInterstitial2.setAdListener(new AppOpenAdListener());
            act.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity context2 = act.mContext;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The subject is "Sharing by " followed by the app_name string.
        String subject = Intrinsics.stringPlus("Sharing by ", context2.getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.setType("video/*");
        String str = act.filePath;
        Activity providerContext = act.mContext;
        if (providerContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths, and a null filePath makes the File constructor throw.
        Uri contentUri = FileProvider.getUriForFile(providerContext, Intrinsics.stringPlus(providerContext.getPackageName(), ".provider"), new File(str));
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The static flag is already true by the time the chooser takes the foreground.
        AppOpenManager.shouldShowOnStart = true;
        Activity context3 = act.mContext;
        if (context3 != null) {
            // The chooser starts from mContext with request code 0.
            context3.startActivityForResult(Intent.createChooser(share, context3.getResources().getString(R.string.app_name)), 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
