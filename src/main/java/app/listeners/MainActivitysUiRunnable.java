package app.listeners;

import android.view.View;
import app.databinding.LoadingBinding;

import com.zallelin.design.MainActivitys;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps loading views for the main layout in order: indicator hidden, tvLoading GONE (8), then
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
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        // The activity's exit-loading binding must be set, or the first null check fails before
        // any view is touched.
        Intrinsics.checkNotNull(mainActivitys.loadingBinding);
        ((LoadingBinding) mainActivitys.loadingBinding).avOader.hide();
        Intrinsics.checkNotNull(mainActivitys.loadingBinding);
        ((LoadingBinding) mainActivitys.loadingBinding).tvLoading.setVisibility(View.GONE);
        Intrinsics.checkNotNull(mainActivitys.loadingBinding);
        ((LoadingBinding) mainActivitys.loadingBinding).layoutMain.setVisibility(View.VISIBLE);
    }
}
