/*
 * Opens the privacy policy URL from the settings screen in whichever app handles a VIEW intent,
 * after playing the tap sound.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public PrivacyPolicyClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        SettingsActivity owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The sound plays before the try block, so a failure there is not caught by it.
        Globals.instance.playSound(owner.context, R.raw.button_tap);

        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(owner.getResources().getString(R.string.privacy_policy_url)));
            // resolveActivity checks that some app can handle the link. When none can, a toast is
            // shown instead of calling startActivity, which would throw ActivityNotFoundException.
            if (intent.resolveActivity(owner.getPackageManager()) != null) {
                owner.startActivity(intent);
            } else {
                // A null context throws inside the try block here, so that case is also swallowed
                // by the catch below.
                Activity activity = owner.context;
                if (activity != null) {
                    Toast.makeText(activity, "No Appication installed in your device to open url.", Toast.LENGTH_SHORT).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Failures while opening the link are ignored.
        }
    }
}
