package app.listeners;

import com.zallelin.design.PlayMyVideoActivity;

public final class PlayMyVideoAdLoadListener implements c.h.b.e.a.w.j_2.a {

    public final PlayMyVideoActivity activity;

    public PlayMyVideoAdLoadListener(final PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.h.b.e.a.w.j_2 loadedAd) {
        PlayMyVideoActivity activity = this.activity;
        final int ignore = PlayMyVideoActivity.NO_FLAG;
        l.l.b.d_2.e(activity, "this$0");
        // Keeps the loaded ad on the activity; each later load replaces the one before it.
        activity.rewardedAdLoader = loadedAd;
    }
}
