/*
 * Dark-mode switch handler on the settings screen. It stores the new state under the DarkMode key,
 * applies the theme to the settings activity, and broadcasts the value in a UIMode intent for
 * receivers elsewhere.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.SettingsActivity;
import com.zallelin.utils.AppPreferences;

public final class SettingsDarkModeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SettingsDarkModeListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Activity context = settingsActivity.context;
        if (context != null) {
            // apply() queues the write asynchronously, so the theme change below does not wait for
            // the preference to reach disk.
            appPreferences.getEditor(context).putBoolean("DarkMode", z).apply();
            settingsActivity.applyTheme(z);
            Intent intent = new Intent("com.zallelin.UIMode");
            // The new value travels as the UIMode boolean extra, so receivers get it without
            // rereading preferences.
            intent.putExtra("UIMode", z);
            settingsActivity.sendBroadcast(intent);
            return;
        }
        // Reached only when context is null; nothing is stored, themed or broadcast.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
