/*
 * Empties the list screen's search field when run; the binding is read from the activity on each
 * run, so it must exist by then.
 */
package app.listeners;

import com.zallelin.design.MainActivitys;

import app.databinding.VideoListBaseBinding;

/**
 * Runnable for clearing search text.
 * */
public final class ClearSearchTextRunnable implements Runnable {
    public final MainActivitys activity;

    public ClearSearchTextRunnable(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivitys activity = this.activity;
        VideoListBaseBinding binding = activity.binding;
        binding.etSearch.setText("");
    }
}
