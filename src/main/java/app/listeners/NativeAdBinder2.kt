/*
 * Fills a native ad layout once an ad finishes loading. The loaded ad is kept on the activity, and
 * each asset view inside the activity's unifiedNativeAdView is looked up by id and registered on
 * it. Each asset is then copied into its view, and the ad is attached last. Optional assets the ad
 * lacks have their views hidden, and a view hidden for one ad is shown again only when a later ad
 * has that asset.
 */
package app.listeners

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
import com.zallelin.design.PlayVideoActivitys
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class NativeAdBinder2(private val activity: PlayVideoActivitys) : OnUnifiedNativeAdLoadedListener{
    override fun onUnifiedNativeAdLoaded(nativeAd: UnifiedNativeAd) {
        // Keeping the ad on the activity lets code there reach this same ad object after the
        // callback returns.
        activity.nativeAdGoogle = nativeAd
        // The activity must have created unifiedNativeAdView before this callback fires; if it is
        // null, the !! throws.
        val adView = activity.unifiedNativeAdView!!
        adView.mediaView =
            adView.findViewById(R.id.ad_media)
        adView.headlineView =
            adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView =
            adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView =
            adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView =
            adView.findViewById(R.id.ad_advertiser)

        // Set other ad assets.
        (adView.headlineView as TextView?)!!.text = nativeAd.headline

        // Each optional asset follows the same rule. A null value hides its view with GONE, so it
        // takes no layout space, while a present value is written in and the view made VISIBLE.
        // For example, an ad with no price collapses ad_price.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView?)!!.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
        }

        // The icon's image comes from its drawable and is set before the view is made visible.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView?)!!.setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView?)!!.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView?)!!.text = nativeAd.store
        }

        // starRating arrives as a Double and is converted because RatingBar.rating takes a Float.
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar?)!!.rating =
                nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Assign native ad object to the native view.
        adView.nativeAd = nativeAd
    }
}
