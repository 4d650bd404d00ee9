/*
 * Shows a confirmation dialog over PlayMyVideoActivity when a click arrives, after playing a tap
 * sound and pausing playback. The dialog is inflated through data binding and kept in the
 * activity's progressDialog field, so the listeners wired to it can reach and close it. When dark
 * mode is on, its cards and texts are recoloured. It then fills the dialog with at most one native
 * ad. A Facebook native ad is used when that network is selected in preferences and the activity's
 * isFacebookInstalled flag is true; otherwise it uses the activity's UnifiedNativeAd and its
 * shared nativeAdView. Taps on the backdrop, the no card and the yes card are handed to
 * CancelDialogClickListener, PlayMyVideoDismissListener and DeleteVideoClickListener.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.zallelin.databinding.DialogLayoutExitAppBinding
import com.zallelin.design.PlayMyVideoActivity
import com.zallelin.globals.Globals
import com.zallelin.utils.AppPreferences
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

/**
 * Every view, ad object and preference it reads comes from the activity's fields, so they must
 * hold their current values when the click happens.
 */
class ExitDialogClickListener(private val activity: PlayMyVideoActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        Globals.playSound(activity.mContext, R.raw.button_tap)
        // Playback is paused before the dialog appears, so the video does not keep running behind
        // it.
        activity.setPlaybackState(false)
        // Inflated with a null parent and no attach, because the root becomes the dialog's content
        // view two lines below.
        val binding: DialogLayoutExitAppBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(activity.mContext), R.layout.dialog_layout_exit_app, null, false) as DialogLayoutExitAppBinding
        val dialog = Dialog(activity.mContext, R.style.MyAlertDialog)
        // Stored before it is shown so the cancel, dismiss and delete listeners can reach this
        // dialog through the activity; any earlier reference is overwritten.
        activity.progressDialog = dialog
        dialog.setContentView(binding.root)
        activity.progressDialog!!.setCancelable(true)
        // A dialog cannot add its window to a finishing activity, so show() is skipped then; the
        // remaining setup still runs on the unshown dialog.
        if (!activity.isFinishing) activity.progressDialog!!.show()
        if(AppPreferences.isDarkMode(activity.mContext)) {
            binding.mainCard.setCardBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            binding.adContainer.setBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            binding.yesCard.setCardBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.white))
            binding.noCard.setCardBackgroundColor(Color.parseColor("#888888"))
            binding.adLabelView.setTextColor(Color.WHITE)
            binding.noText.setTextColor(Color.WHITE)
            binding.titleText.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            binding.alertText.setTextColor(ContextCompat.getColor(activity.mContext, R.color.white))
        }
        // Setting even a null listener marks the card clickable, so taps on the card are consumed
        // there and do not fall through to mainLayout's cancel listener.
        binding.mainCard.setOnClickListener(null)
        binding.mainLayout.setOnClickListener(
                CancelDialogClickListener(activity))
        binding.noText.text = "Do you want to delete this video?"
        binding.adLabelView.text = "Delete"

        // Both conditions are needed for the Facebook path; if either fails, the Google native ad
        // path below is taken instead.
        if(AppPreferences.isNativeFbAdNetwork(activity.mContext) && activity.isFacebookInstalled) {
            if(activity.facebookNativeAd != null) {
                val nativeAd = activity.facebookNativeAd!!
                // An ad that has not finished loading is skipped, so nothing is added and the
                // containers keep the visibility set in the layout.
                if (nativeAd.isAdLoaded) {
                    binding.adContainer.visibility = View.VISIBLE
                    binding.nativeAdLayout.visibility = View.VISIBLE
                    // The same ad object is reused each time the dialog opens, so its registration
                    // with the previous dialog's views is dropped before it binds to the new ones.
                    nativeAd.unregisterView()
                    // The parent is passed only for layout parameters; attach is false because the
                    // view is added explicitly on the next line.
                    val adView = LayoutInflater.from(activity.mContext).inflate(R.layout.layout_native_ad_fb, binding.nativeAdLayout, false) as LinearLayout
                    binding.nativeAdLayout.addView(adView)
                    val nativeAdUnit = adView.findViewById<LinearLayout>(R.id.native_ad_unit)
                    val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
                    val adOptionsView = AdOptionsView(activity.mContext, nativeAd, binding.nativeAdLayout)
                    // The container is cleared first so only one options view is present in it.
                    adChoicesContainer.removeAllViews()
                    adChoicesContainer.addView(adOptionsView, 0)
                    val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
                    val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
                    val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
                    val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
                    val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
                    val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
                    val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
                    nativeAdTitle.text = nativeAd.advertiserName
                    nativeAdBody.text = nativeAd.adBodyText
                    nativeAdSocialContext.text = nativeAd.adSocialContext
                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // ad has no call to action.
                    nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    nativeAdCallToAction.text = nativeAd.adCallToAction
                    sponsoredLabel.text = nativeAd.sponsoredTranslation
                    // Only the title and the call-to-action button are registered as click targets
                    // for the ad.
                    val clickableViews = ArrayList<View>()
                    clickableViews.add(nativeAdTitle)
                    clickableViews.add(nativeAdCallToAction)
                    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
                    nativeAdUnit.visibility = View.VISIBLE
                }
            }
        } else {
            // When this field is null, no ad is shown on this path and the ad container stays
            // empty.
            if(activity.rewardedAdLoader != null) {
                val ad: UnifiedNativeAd = activity.rewardedAdLoader!!
                val adView = activity.nativeAdView!!
                // nativeAdView is one shared view that may still be attached to an earlier dialog;
                // a view with a parent cannot be added again, so it is detached first.
                if (adView.parent != null) {
                    val parent = adView.parent as ViewGroup
                    parent.removeView(activity.nativeAdView)
                }
                binding.admobContainer.addView(activity.nativeAdView)
                // The asset views are looked up and assigned to the ad view before any text or
                // image is bound to them.
                val adMediaView = adView.findViewById<com.google.android.gms.ads.formats.MediaView>(R.id.ad_media)
                adView.setMediaView(adMediaView)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.priceView = adView.findViewById(R.id.ad_price)
                adView.starRatingView = adView.findViewById(R.id.ad_stars)
                adView.storeView = adView.findViewById(R.id.ad_store)
                adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
                (adView.headlineView as TextView).text = ad.headline
                // Each optional asset from here on follows one rule: when it is null its view is
                // GONE, otherwise the view is filled and made visible.
                if (ad.body == null) {
                    adView.bodyView.visibility = View.GONE
                } else {
                    adView.bodyView.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }
                if (ad.callToAction == null) {
                    adView.callToActionView.visibility = View.GONE
                } else {
                    adView.callToActionView.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = ad.callToAction
                }
                if (ad.icon == null) {
                    adView.iconView.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(ad.icon.drawable)
                    adView.iconView.visibility = View.VISIBLE
                }
                if (ad.price == null) {
                    adView.priceView.visibility = View.GONE
                } else {
                    adView.priceView.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = ad.price
                }
                if (ad.store == null) {
                    adView.storeView.visibility = View.GONE
                } else {
                    adView.storeView.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = ad.store
                }
                if (ad.starRating == null) {
                    adView.starRatingView.visibility = View.GONE
                } else {
                    (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
                    adView.starRatingView.visibility = View.VISIBLE
                }
                if (ad.advertiser == null) {
                    adView.advertiserView.visibility = View.GONE
                } else {
                    (adView.advertiserView as TextView).text = ad.advertiser
                    adView.advertiserView.visibility = View.VISIBLE
                }
                // The ad is attached only after every asset view has been bound and filled.
                adView.setNativeAd(ad)
            }
        }
        // Both choice listeners receive the activity and reach the dialog through its
        // progressDialog field.
        binding.noCard.setOnClickListener(PlayMyVideoDismissListener(activity))
        binding.yesCard.setOnClickListener(DeleteVideoClickListener(activity))
    }
}
