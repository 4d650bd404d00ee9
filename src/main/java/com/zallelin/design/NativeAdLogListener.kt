/*
 * Listens to a Facebook native ad and only logs the error message on failure; the load, click,
 * impression and media-download callbacks do nothing.
 */
package com.zallelin.design

import android.util.Log
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener

class NativeAdLogListener : NativeAdListener {

    override fun onError(ad: com.facebook.ads.Ad, adError: AdError) {
        Log.e("NAtiveAd>>>",adError.errorMessage)
    }
    override fun onAdLoaded(ad: com.facebook.ads.Ad) {}
    override fun onAdClicked(ad: com.facebook.ads.Ad) {}
    override fun onLoggingImpression(ad: com.facebook.ads.Ad) {}
    override fun onMediaDownloaded(ad: com.facebook.ads.Ad) {}
}
