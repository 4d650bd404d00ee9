/*
 * Handles a back button tap in PlayVideoActivitys by playing the tap sound and then running the
 * activity's normal back handling.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class BackClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public BackClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.instance;
        Activity activity = this$0.activity;
        // The activity's context field must be set before a tap; if it is null, no sound plays,
        // onBackPressed is skipped and an UninitializedPropertyAccessException is thrown.
        if (activity != null) {
            globals.playSound(activity, R.raw.button_tap);
            this$0.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
