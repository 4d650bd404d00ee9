package app.listeners;

import app.databinding.LoadingBinding;
import com.zallelin.design.MainActivitys;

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
        l.l.b.d_2.e(mainActivitys, "this$0");
        // No binding instance is available here, so the null check throws.
        LoadingBinding binding = null;
        l.l.b.d_2.c(binding);
        binding.loadingIndicator.hide();
        LoadingBinding binding2 = null;
        l.l.b.d_2.c(binding2);
        // 8 is View.GONE and the 0 below is View.VISIBLE: the loading text is hidden and the main
        // layout is shown.
        binding2.tvLoading.setVisibility(8);
        LoadingBinding binding3 = null;
        l.l.b.d_2.c(binding3);
        binding3.layoutMain.setVisibility(0);
    }
}
