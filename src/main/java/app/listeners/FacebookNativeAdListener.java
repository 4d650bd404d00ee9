/*
 * Facebook Audience Network native ad callback for the category video list. When the ad loads, it
 * fills the list slot reserved at the given position and refreshes that row; errors are only
 * logged. The other callbacks just check their argument for null.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zallelin.design.VideoListByCatActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookNativeAdListener implements NativeAdListener
{
    public final VideoListByCatActivity activity;
    public final int position;
    /**
     * This ad object is kept because onAdLoaded stores this instance, not the Ad argument, into
     * the list.
     */
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(VideoListByCatActivity videoListByCatActivity, int i, NativeAd nativeAd)
    {
        this.activity = videoListByCatActivity;
        this.position = i;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.e("onAdLoaded", "fb");
        // The slot is filled only when it lies within the list and is still null, so an ad that
        // arrives after the list has changed does not overwrite a video item.
        if (this.activity.items.size() > this.position && this.activity.items.get(this.position) == null)
        {
            this.activity.items.set(this.position, this.nativeAd);
            RecyclerView.Adapter<?> e2 = this.activity.adapterVideoListByCat;
            if (e2 != null)
                e2.notifyItemChanged(this.position);
            else
            {
                Intrinsics.throwUninitializedPropertyAccessException("adapterVideoListByCat");
                throw null;
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
        Log.e("FbonError", "remove");
        Objects.requireNonNull(this.activity);
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onMediaDownloaded(Ad ad)
    {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
