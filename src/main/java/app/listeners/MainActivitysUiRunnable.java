package app.listeners;

import app.databinding.LoadingBinding;

import com.zallelin.design.MainActivitys;

/**
 * Swaps loading views for the main layout in order: indicator hide(), tvLoading GONE (8), then
 * layoutMain VISIBLE (0).
 */
public final class MainActivitysUiRunnable implements Runnable {
    public final MainActivitys activity;

    public MainActivitysUiRunnable(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    @Override
    public final void run() {
        MainActivitys mainActivitys = this.activity;
        l.l.b.d_2.e(mainActivitys, "this$0");
        // The binding reference is always null here, so the first null check fails before any view is touched.
        l.l.b.d_2.c(null);
        ((LoadingBinding) null).loadingIndicator.hide();
        l.l.b.d_2.c(null);
        ((LoadingBinding) null).tvLoading.setVisibility(8);
        l.l.b.d_2.c(null);
        ((LoadingBinding) null).layoutMain.setVisibility(0);
    }
}
