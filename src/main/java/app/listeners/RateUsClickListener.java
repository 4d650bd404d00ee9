/*
 * Click handler for SettingsActivity's rate-us entry that plays the tap sound, logs a rate_us
 * event to Firebase Analytics and opens the app's Play Store page. The market: scheme is tried
 * first; if no activity can handle it, the same page opens as a web link.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class RateUsClickListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    @Override
    final public void onClick(View view) {
        SettingsActivity settingsActivity = this.settingsActivity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Activity context = settingsActivity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Globals.instance.playSound(context, R.raw.button_tap);
        Activity mContext = settingsActivity.context;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        try {
            // The event carries a single string parameter, also named rate_us.
            Bundle bundle = new Bundle();
            bundle.putString("rate_us", "rate_us");

            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(mContext);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(mContext)");
            // Logs an app event.
            instance.logEvent("rate_us", bundle);
            // startActivity throws ActivityNotFoundException when no app handles market links, and
            // that exception leads to the web fallback below.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin")));
        } catch (ActivityNotFoundException e) {
            // The fallback has no handler of its own, so if nothing can open the web link either,
            // its ActivityNotFoundException propagates out of onClick.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + "videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin")));
        }
    }

    public RateUsClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
