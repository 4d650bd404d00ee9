package app.listeners;

import android.view.View;

import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Click listener for PlayMyVideoActivity that plays the tap sound and then delegates to the activity.
 */
public final class FeatureClickListener implements View.OnClickListener {

    public final PlayMyVideoActivity activity;

    /**
     * The tap sound plays before the back-press dispatcher is called, so it sounds even if that
     * call throws.
     */
    @Override
    public final void onClick(View it) {
        PlayMyVideoActivity activity = this.activity;
        // The activity must be non-null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals.instance.playSound(activity.context, R.raw.button_tap);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public FeatureClickListener(final PlayMyVideoActivity activity) {
        super();
        this.activity = activity;
    }
}
