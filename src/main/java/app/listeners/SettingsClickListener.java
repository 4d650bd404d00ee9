/*
 * Click handler on the settings screen that plays the tap sound and then sends a back press
 * through the activity's OnBackPressedDispatcher. Any registered back callbacks therefore run
 * before the default back handling.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.INSTANCE;
        Activity mContext = this$0.mContext;
        // An unset mContext throws here, before either the sound or the back press happens.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(mContext, R.raw.button_tap);
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
