/*
 * Facebook banner callbacks for MyVideoActivity: a failed load hides the binding's Google adView
 * and requests a native ad, and a successful load makes the banner's container visible.
 */
package com.zallelin.design

import android.view.View
import android.widget.LinearLayout

import com.facebook.ads.AbstractAdListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError

class MyVideoActivityBannerListener(private val container: LinearLayout, private val activity: MyVideoActivity) : AbstractAdListener() {
    override fun onError(ad: Ad?, adError: AdError?) {
        super.onError(ad, adError)
        activity.mBinding.adView.visibility = View.GONE
        MyVideoActivity.loadNativeAd(activity)
    }

    override fun onAdLoaded(ad: Ad?) {
        super.onAdLoaded(ad)
        container.visibility = View.VISIBLE
    }

}
