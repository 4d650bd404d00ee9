package app.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppPreferences;

import app.ui.databinding.MainBinding;

public final class MainAppUpdateListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivitys activity;

    public MainAppUpdateListener(final MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        MainActivitys activity = this.activity;
        final int ignore = MainActivitys.defaultFlag;
        l.l.b.d_2.e(activity, "this$0");
        l.l.b.d_2.e(appUpdateInfo, "appUpdateInfo");
        // Only status 11 is handled; any other value leaves the banner as it is.
        if (appUpdateInfo.installStatus() == 11) {
            AppPreferences prefs = AppPreferences.INSTANCE;
            Activity context = activity.context;
            if (context == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            }
            // A missing AppUpdateMode preference reads as false, so the update banner is shown
            // unless that flag is stored as true.
            boolean isAppUpdateMode = prefs.getPreferences(context).getBoolean("AppUpdateMode", false);
            if (!isAppUpdateMode) {
                MainBinding binding = activity.binding;
                if (binding == null) {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
                binding.llAppUpdate.setVisibility(View.VISIBLE);
            }
        }
    }
}
