/*
 * Handles a successful in-app update check from Play Core. When a flexible update is available, it
 * starts the update flow on the given activity and then sets the AppUpdateMode preference to
 * false. It reads two fields of the activity, its update manager and its context, and throws an
 * uninitialized-property error if either is still null. A SendIntentException from starting the
 * flow is swallowed, so in that case the preference keeps its old value.
 */
package app.listeners;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppPreferences;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivitys activity;

    public AppUpdateSuccessListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        MainActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        // Any other state, or a disallowed type, leaves the preference as it was.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The activity must have set its update manager before this listener fires.
                // Otherwise the Kotlin helper throws, and the throw null after it is never
                // reached.
                AppUpdateManager appUpdateManager = activity.appUpdateManager;
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // Request code 110 is the value the activity receives back with the result of this
                // update flow.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 110);
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                Activity context = activity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Objects.requireNonNull(appPreferences);
                Intrinsics.checkNotNull(context);
                // This is reached only when starting the flow did not throw. apply() writes the
                // preference asynchronously.
                appPreferences.getEditor(context).putBoolean("AppUpdateMode", false).apply();
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
