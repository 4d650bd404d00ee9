/*
 * Back button handler for the crop screen. It plays the tap sound with the activity's context and
 * then routes the press through the activity's OnBackPressedDispatcher, so any registered back
 * callbacks get to handle it.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.CropImageActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CropImageBackClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropImageBackClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CropImageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals globals = Globals.instance;
        // If the activity's context is still null, the listener throws here, before any sound or
        // navigation.
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
