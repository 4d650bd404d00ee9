/*
 * Opens SettingsActivity from MainActivitys after playing the tap sound.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SettingsClickListener2 implements View.OnClickListener {

    public final MainActivitys activity;

    @Override
    public final void onClick(View it) {
        MainActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals.instance.playSound(activity.context, R.raw.button_tap);
        Intent intent = new Intent(activity.context, SettingsActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If SettingsActivity is already in the task,
        // the activities above it are finished rather than a second copy being stacked.
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }

    public SettingsClickListener2(MainActivitys activity) {
        super();
        this.activity = activity;
    }
}
