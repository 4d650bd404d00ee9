package app.listeners;

import android.os.Handler;

import com.zallelin.design.MainActivitys;

public final class ShowAdDialogRunnable implements Runnable {
    public final MainActivitys activity;

    @Override
    public final void run() {
        MainActivitys activity = this.activity;
        int unused = MainActivitys.defaultFlag;
        c.l.e_2 tooltip = activity.tooltip;
        // Show the tooltip unless its popup is already showing
        if (tooltip != null && !tooltip.e.isShowing()) {
            tooltip.f_4.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.j);
            tooltip.d.addOnAttachStateChangeListener(tooltip.m);
            tooltip.d.post(new c.l.d_2(tooltip));
        }
        // The 3000 ms task is posted whether or not the tooltip was shown. new Handler() binds to
        // the calling thread's Looper, so this must run on a thread that has one.
        new Handler().postDelayed(new DismissDialogTask2(activity), 3000L);
    }

    public ShowAdDialogRunnable(MainActivitys videoListTabs) {
        this.activity = videoListTabs;
    }
}
