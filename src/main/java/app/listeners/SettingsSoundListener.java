/*
 * Sound switch handler on the settings screen: writes the switch state to the is_sound_on
 * preference and does nothing else.
 */
package app.listeners;

import android.app.Activity;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.SettingsActivity;
import com.zallelin.utils.AppPreferences;

public final class SettingsSoundListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SettingsSoundListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity settingsActivity = this.activity;
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Activity context = settingsActivity.context;
        if (context != null) {
            // No theme change or broadcast follows, so the value takes effect only where code
            // reads is_sound_on later. apply() returns before the write reaches disk.
            appPreferences.getEditor(context).putBoolean("is_sound_on", z).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
