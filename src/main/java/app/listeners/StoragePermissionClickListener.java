/*
 * Gates a navigation step in SettingsActivity on storage permissions. A tap plays the sound,
 * records "llMyVideoNav" as the pending target and checks each permission in
 * Globals.storagePermissions; if any is missing it requests the whole set, otherwise it goes on to
 * the activity's interstitial ad step.
 */
package app.listeners;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public StoragePermissionClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.instance;
        Activity activity = this$0.context;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(activity, R.raw.button_tap);
        // Set before the check, so it holds on both paths.
        this$0.pendingNavTarget = "llMyVideoNav";
        String[] selectedPermissions = Globals.storagePermissions;
        // A copy is scanned, so the shared static array is not changed; an empty array leaves
        // granted true and goes straight to the ad.
        String[] permissions = Arrays.copyOf(selectedPermissions, selectedPermissions.length);
        boolean granted = true;
        // Below API 23 permissions are granted at install, so the loop is skipped and granted
        // stays true.
        if (Build.VERSION.SDK_INT >= 23) {
            int length = permissions.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                String permission = permissions[i];
                i++;
                Activity activity2 = this$0.context;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // 0 is PackageManager.PERMISSION_GRANTED; the first permission that is not granted
                // ends the scan.
                if (ContextCompat.checkSelfPermission(activity2, permission) != 0) {
                    granted = false;
                    break;
                }
            }
        }
        if (!granted) {
            Activity activity3 = this$0.context;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Globals globals2 = Globals.instance;
            Objects.requireNonNull(globals2);
            // The whole set is requested, not only the missing ones, and the answer reaches the
            // activity with request code 12345.
            ActivityCompat.requestPermissions(activity3, Globals.storagePermissions, 12345);
            return;
        }
        this$0.showInterstitialAd();
    }
}
