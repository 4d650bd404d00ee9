package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

public final class PlayVideoAdCallback extends c.h.b.e.a.e0.d_2 {
    public final PlayVideoActivitys activity;

    public PlayVideoAdCallback(PlayVideoActivitys playVideoActivitys) {
        activity = playVideoActivitys;
    }

    /**
     * Both outcomes post a runnable to the activity's UI thread. The adError value is never read.
     */
    @Override
    public void a(c.h.b.e.a.m_2 adError) {
        activity.runOnUiThread(new RewardedAdLoadedRunnable(activity));
    }

    @Override
    public void b() {
        // Run the ShowAppOpenAdRunnable on the UI thread of the activity
        activity.runOnUiThread(new ShowAppOpenAdRunnable(activity));
    }
}
