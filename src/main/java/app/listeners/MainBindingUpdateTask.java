package app.listeners;

import android.view.View;
import app.databinding.LoadingBinding;
import com.zallelin.design.MainActivitys;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts on the loading indicator, the loading text and the main layout, in that order.
 */
public final class MainBindingUpdateTask implements Runnable {

    public final MainActivitys activity;

    public MainBindingUpdateTask(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    @Override
    public final void run() {
        MainActivitys mainActivitys = this.activity;
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        // The activity's exit-loading binding must be set, or the null check throws.
        LoadingBinding binding = mainActivitys.loadingBinding;
        Intrinsics.checkNotNull(binding);
        binding.avOader.hide();
        LoadingBinding binding2 = mainActivitys.loadingBinding;
        Intrinsics.checkNotNull(binding2);
        // The loading text is hidden and the main layout is shown.
        binding2.tvLoading.setVisibility(View.GONE);
        LoadingBinding binding3 = mainActivitys.loadingBinding;
        Intrinsics.checkNotNull(binding3);
        binding3.layoutMain.setVisibility(View.VISIBLE);
    }
}
