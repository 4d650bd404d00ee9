/*
 * Receives callbacks from a Facebook native ad; every callback except onError has an empty body.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/* Native ad listener that only logs load errors */
public final class LoggingNativeAdListener implements NativeAdListener {
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the SDK's error message under a fixed tag and does nothing else with the ad.
        Log.e("NAtiveAd>>>", adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
