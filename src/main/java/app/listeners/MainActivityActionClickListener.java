/*
 * Retry handler for the main video list's no-internet state. After the tap sound, it hides the
 * no-internet layout, turns on the loading indicator and calls loadVideoList with an empty string
 * and the activity's current sort order.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import app.databinding.VideoListBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MainActivityActionClickListener implements View.OnClickListener {
    public final MainActivitys activity;

    public MainActivityActionClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals globals = Globals.instance;
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        VideoListBaseBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.noInternet.rootLayout.setVisibility(View.GONE);
        activity.setLoadingVisible(true);
        // sortOrder is read when the click happens, not when the listener is built. A sort chosen
        // after the listener was created is therefore the one used.
        activity.loadVideoList("", activity.sortOrder);
    }
}
