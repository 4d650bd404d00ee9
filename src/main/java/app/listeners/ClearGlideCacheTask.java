/*
 * Runnable that clears Glide's disk cache, using the play video activity as the context.
 */
package app.listeners;

import com.zallelin.design.PlayVideoActivitys;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        // Glide throws if clearDiskCache is called on the main thread, so this runnable must be
        // run on a background thread.
        Glide.get(playVideoActivitys).clearDiskCache();
    }
}
