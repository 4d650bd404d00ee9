package app.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zallelin.design.MainActivitys;

/**
 * Facebook native ad load listener.
 * */
public final class NativeAdLoadListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final MainActivitys activity;
    public final int position;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("onAdLoaded", "fb");
        // The ad is placed only if the list still reaches this position and the slot is still
        // null. A filled slot or a shorter list is left untouched, and adapter.notifyItemChanged is then called
        // for that position alone.
        if (this.activity.items.size() > this.position) {
            if (this.activity.items.get(this.position) == null) {
                this.activity.items.set(this.position, this.nativeAd);
                RecyclerView.Adapter adapter = this.activity.adapterVideoList;
                adapter.notifyItemChanged(this.position);
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
        Log.e("FbonError", "remove");
        // On failure the ad is not stored, and the same position is passed to scrollToItem.
        this.activity.scrollToItem(this.position);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public NativeAdLoadListener(MainActivitys mainActivity, int i, NativeAd nativeAd2) {
        this.activity = mainActivity;
        this.position = i;
        this.nativeAd = nativeAd2;
    }
}
