/*
 * Handles a Facebook banner ad's load outcome: success makes the given layout visible, while an
 * error hides the activity's adView.
 */
package com.zallelin.design

import android.view.View
import android.widget.LinearLayout
import com.facebook.ads.AbstractAdListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError

class BannerAdListener(private val layout: LinearLayout, private val activitys: MainActivitys) :
    AbstractAdListener() {
    override fun onAdLoaded(ad: Ad) {
        super.onAdLoaded(ad)
        layout.visibility = View.VISIBLE
    }

    override fun onError(ad: Ad, adError: AdError) {
        super.onError(ad, adError)
        activitys.mBinding.adView.visibility = View.GONE
        // Once the banner view is hidden, asks the same activity to load a native banner.
        MainActivitys.loadNativeBanner(activitys)
    }
}
