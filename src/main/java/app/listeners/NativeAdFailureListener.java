package app.listeners;

import android.util.Log;

import com.zallelin.design.VideoListByCatActivity;

import java.util.Objects;

/**
 * On failure it only logs. The position is stored, but the list slot is not changed here.
 */
public final class NativeAdFailureListener extends c.h.b.e.a.c_2
{
    public final VideoListByCatActivity activity;
    public final int position;

    public NativeAdFailureListener(VideoListByCatActivity videoListByCatActivity, int i)
    {
        this.activity = videoListByCatActivity;
        this.position = i;
    }

    @Override
    public void d(c.h.b.e.a.m_2 errorCode)
    {
        l.l.b.d_2.e(errorCode, "errorCode");
        Log.e("onAdFailedToLoad", l.l.b.d_2.j("remove ", errorCode));
        Objects.requireNonNull(this.activity);
    }
}
