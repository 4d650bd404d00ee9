/*
 * Handles a tap on the main list's retry-more control. It plays the tap sound, shows the retry
 * progress loader in place of the retry text and posts a MainActivitysRefreshTask for the same
 * activity to run 1500 ms later. The loader and text change immediately, so the swap is visible
 * during the delay.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import app.databinding.VideoListBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MainActivityDelayClickListener implements View.OnClickListener {
    public final MainActivitys activity;

    public MainActivityDelayClickListener(MainActivitys activity) {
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
        binding.pbRetryLoader.setVisibility(View.VISIBLE);
        VideoListBaseBinding retryBinding = activity.binding;
        if (retryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        retryBinding.tvRetryMore.setVisibility(View.GONE);
        // new Handler() binds to the Looper of the current thread, which for a click callback is
        // the main thread, so the task runs there. Each click posts its own task.
        new Handler().postDelayed(new MainActivitysRefreshTask(activity), 1500L);
    }
}
