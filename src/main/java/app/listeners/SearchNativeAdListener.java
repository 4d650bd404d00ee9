/*
 * Places a Facebook native ad into the search screen's video list once the ad loads. The listener
 * keeps the list position and the NativeAd it was registered for. onAdLoaded writes that ad into
 * videoItems at the position and notifies the adapter. The remaining callbacks only check their
 * arguments, and onError also logs the error message.
 */
package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zallelin.design.SearchVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchNativeAdListener implements NativeAdListener {
    public final NativeAd ad;
    public final SearchVideoActivity activity;
    public final int position;

    public SearchNativeAdListener(SearchVideoActivity activity, int position, NativeAd ad) {
        this.activity = activity;
        this.position = position;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.e("onAdLoaded", "fb");
        // The ad is inserted only if the position is still inside the list and its slot is still
        // null, so a shrunk list or an already filled slot is left alone. For example, with 5
        // items, position 7 is ignored.
        if (activity.videoItems.size() > position) {
            if (activity.videoItems.get(position) == null) {
                // The stored NativeAd in this.ad is written, not the Ad passed to the callback.
                activity.videoItems.set(position, this.ad);
                RecyclerView.Adapter<?> adapter = activity.adapterVideoListByCat;
                // A null adapter throws an UninitializedPropertyAccessException, but only after
                // the slot has already been filled.
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterVideoListByCat");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("NativeAd>>>", adError.getErrorMessage());
        Log.e("FbonError", "remove");
    }
}
