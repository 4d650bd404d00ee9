/*
 * Handles a tap on the app-update view: plays the tap sound, asks the Play update manager to
 * install the downloaded update, then saves the "AppUpdateMode" preference.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Click listener for the app-update view in MainActivitys; also stores the "AppUpdateMode" flag.
 */
public final class AppUpdateClickListener implements View.OnClickListener {
    private final MainActivitys activity;

    public AppUpdateClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Globals.INSTANCE.playSound(activity.mContext, R.raw.button_tap);
        activity.appUpdateManager.completeUpdate();
        // The flag is written after completeUpdate; apply() saves it asynchronously and does not
        // report failures.
        AppPreferences.INSTANCE.getEditor(activity.mContext).putBoolean("AppUpdateMode", true).apply();
    }
}
