package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

/**
 * Runnable that holds the player activity, which each run passes into the call below.
 */
public final class ClearGlideCacheTask implements Runnable
{
    public final PlayVideoActivitys activity;

    public ClearGlideCacheTask(PlayVideoActivitys playVideoActivitys)
    {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void run()
    {
        PlayVideoActivitys playVideoActivitys = this.activity;
        int i = PlayVideoActivitys.INITIAL_VALUE;
        l.l.b.d_2.e(playVideoActivitys, "this$0");
        c.d.a.b.c(playVideoActivitys).b();
    }
}
