/*
 * Binds a freshly loaded native ad into the activity's ad view. It first stores the ad on the
 * activity and registers each asset view by layout id. It then copies each optional asset in,
 * hiding that view when the asset is null and showing it otherwise. setNativeAd runs last, after
 * every asset view is registered and filled.
 */
package app.listeners

import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.view.View
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.zallelin.design.MainActivitys
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class NativeAdBinder(private val activity: MainActivitys) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd?) {
        // Every later read goes through activity.unifiedNativeAd with !!, so this assignment must
        // come first. A null ad throws at the headline line.
        activity.unifiedNativeAd = ad
        // nativeAdView must already be inflated when the ad arrives, or this !! throws.
        val adView: UnifiedNativeAdView = activity.nativeAdView!!
        // Asset views are registered on the ad view here, before setNativeAd at the end, so the
        // SDK knows which views hold which asset.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = activity.unifiedNativeAd!!.headline


        // Optional assets follow one pattern. When null, the view is GONE so it takes no layout
        // space. Otherwise it is made VISIBLE and filled, since a reused view may have been hidden
        // by an earlier ad.
        if (activity.unifiedNativeAd!!.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = activity.unifiedNativeAd!!.body
        }


        if (activity.unifiedNativeAd!!.callToAction == null) {
            adView.callToActionView.visibility = View.GONE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = activity.unifiedNativeAd!!.callToAction
        }


        // For the icon, the drawable is set before the view is shown.
        if (activity.unifiedNativeAd!!.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView)
                .setImageDrawable(activity.unifiedNativeAd!!.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }


        if (activity.unifiedNativeAd!!.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = activity.unifiedNativeAd!!.price
        }


        if (activity.unifiedNativeAd!!.store == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = activity.unifiedNativeAd!!.store
        }


        // starRating is a nullable Double. After the null check it is narrowed to Float for
        // RatingBar, so 4.5 becomes 4.5f.
        if (activity.unifiedNativeAd!!.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = activity.unifiedNativeAd!!.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }


        if (activity.unifiedNativeAd!!.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = activity.unifiedNativeAd!!.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }


        // Called after all views are filled, attaching the ad object to this view.
        adView.setNativeAd(activity.unifiedNativeAd)

    }
}
