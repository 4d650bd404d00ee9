package app.listeners;

import l.l.b.d_2;

import com.zallelin.design.PlayVideoActivitys;

/**
 * UI work is posted to the main thread. The reward flag is set directly on the calling thread.
 */
public final class PlayVideoRewardListener extends c.h.b.e.a.e0.c_2 {
    public final PlayVideoActivitys activity;

    public void a() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new AdCompletedRunnable(playVideoActivitys));
    }

    public void b(c.h.b.e.a.a adError) {
        d_2.e(adError, "adError");
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new AdDismissedRunnable(playVideoActivitys));
    }

    public void c() {
    }

    /**
     * Only this callback unlocks premium. Closing or failing without a reward leaves
     * isPremiumUnlocked unchanged.
     */
    public void d(c.h.b.e.a.e0.a reward) {
        d_2.e(reward, "reward");
        this.activity.isPremiumUnlocked = true;
    }

    public PlayVideoRewardListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }
}
