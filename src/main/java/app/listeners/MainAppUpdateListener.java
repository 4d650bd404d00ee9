/*
 * Shows the main screen's update banner when the app-update lookup succeeds, the install status
 * equals 11, and the stored "AppUpdateMode" preference is false. The activity's context and
 * mBinding must be set, or an uninitialized-property exception is thrown.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppPreferences;

import app.databinding.VideoListBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainAppUpdateListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivitys activity;

    public MainAppUpdateListener(final MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        MainActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        if (appUpdateInfo.installStatus() == 11) {
            AppPreferences prefs = AppPreferences.INSTANCE;
            Activity context = activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // A missing key reads as false, so the banner shows unless the flag was stored as
            // true.
            boolean isAppUpdateMode = prefs.getPrefs(context).getBoolean("AppUpdateMode", false);
            if (!isAppUpdateMode) {
                VideoListBaseBinding binding = activity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The banner is only ever made visible here; any other status or a true flag
                // leaves its visibility as it was.
                binding.llAppUpdate.setVisibility(View.VISIBLE);
            }
        }
    }
}
