/*
 * Listens to a Facebook native ad and reacts only to errors, logging the error message; clicks,
 * loads, impressions and media downloads are ignored.
 */
package com.zallelin.design

import android.util.Log

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener

class NativeAdListener2: NativeAdListener {
    override fun onAdClicked(ad: Ad) {
    }

    override fun onAdLoaded(ad: Ad) {
    }

    override fun onError(
        ad: Ad,
        adError: AdError
    ) {
        Log.e("NativeAd>>>", adError.errorMessage)
    }

    override fun onLoggingImpression(ad: Ad) {
    }

    override fun onMediaDownloaded(ad: Ad) {
    }

}
