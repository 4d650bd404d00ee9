package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

/**
 * Rewarded ad callbacks for the player screen. UI work is posted through runOnUiThread.
 */
public final class RewardAdListener extends c.h.b.e.a.e0.c_2
{
    public final PlayVideoActivitys activity;

    public RewardAdListener(PlayVideoActivitys playVideoActivitys)
    {
        this.activity = playVideoActivitys;
    }

    @Override
    public void a()
    {
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new AdCloseRunnable(playVideoActivitys));
    }

    /**
     * No action for this callback.
     */
    @Override
    public void c()
    {
    }

    @Override
    public void b(c.h.b.e.a.a adError)
    {
        l.l.b.d_2.e(adError, "adError");
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new ShowRewardedAdTask(playVideoActivitys));
    }

    @Override
    public void d(c.h.b.e.a.e0.a reward)
    {
        l.l.b.d_2.e(reward, "reward");
        // Only this callback sets isPremiumUnlocked, and the other callbacks here leave it
        // unchanged.
        this.activity.isPremiumUnlocked = true;
    }
}
