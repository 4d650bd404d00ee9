/*
 * Google ad listener tied to a category video list position; its only reaction to a failed load is
 * an error log line.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.VideoListByCatActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdFailureListener extends AdListener
{
    public final VideoListByCatActivity activity;
    public final int position;

    public NativeAdFailureListener(VideoListByCatActivity videoListByCatActivity, int i)
    {
        this.activity = videoListByCatActivity;
        this.position = i;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode)
    {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // stringPlus concatenates the text "remove " with the LoadAdError converted through its
        // toString.
        Log.e("onAdFailedToLoad", Intrinsics.stringPlus("remove ", errorCode));
        Objects.requireNonNull(this.activity);
    }
}
