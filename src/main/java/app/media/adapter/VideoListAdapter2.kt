/*
 * Feeds a RecyclerView that mixes video template cards with two kinds of native ad rows, held
 * together in one untyped list. getItemViewType maps each element's runtime class to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills that holder from
 * the same list slot. The fields thumbWidth and thumbHeight are shared state: they start from the
 * screen width, the video card at position 0 overwrites them, and both ad branches read them so an
 * ad card takes the size of a video card. Any slot that is null or of an unknown class falls
 * through to the UnifiedNativeAd layout, which then shows its no-ad placeholder.
 */
package app.media.adapter

import android.app.Activity
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractNativeAdBinding
import app.databinding.LottieItemBinding
import app.databinding.NativeAdBaseBinding2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.zallelin.design.SearchVideoActivity
import com.zallelin.design.VideoListByCatActivity
import com.zallelin.globals.Globals
import com.zallelin.models.ModelVideoList
import com.zallelin.utils.AppPreferences
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

/**
 * The list may hold ModelVideoList, UnifiedNativeAd and com.facebook.ads NativeAd objects as well
 * as nulls, and its indexes are the adapter positions.
 */
class VideoListAdapter2(
    private val items: ArrayList<Any?>,
    @JvmField val activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats every code other than
     * 1 and 3 as the UnifiedNativeAd layout.
     */
    private val viewTypeVideo = 1
    private val viewTypeUnifiedAd = 2
    private val viewTypeFbAd = 3

    /**
     * The first ad size is worked out before any video is bound, from the system display metrics
     * rather than the activity's resources, so ad rows bound before position 0 still get a card
     * size.
     */
    private var thumbWidth = (Resources.getSystem().displayMetrics.widthPixels - Globals.dpToPx(60f)) / 2
    /**
     * Scales the width by 960/540 with integer arithmetic, giving a portrait 9:16 height.
     */
    private var thumbHeight = (thumbWidth * 960) / 540

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == viewTypeVideo) {
            val binding = LottieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VideoViewHolder(binding)
        } else if (viewType == viewTypeFbAd) {
            return FbAdViewHolder(NativeAdBaseBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

        } else {
            val view = AbstractNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UnifiedAdViewHolder(view.root)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The class of the item picks the layout; a null or unrecognised item maps to
        // viewTypeUnifiedAd, and onBindViewHolder then shows that holder's no-ad layout.
        return when (items[position]) {
            is UnifiedNativeAd -> {
                viewTypeUnifiedAd
            }

            is NativeAd -> {
                viewTypeFbAd
            }

            is ModelVideoList -> {
                viewTypeVideo
            }

            else -> {
                viewTypeUnifiedAd
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val requestOptions = DiskCacheStrategy.ALL
        if (holder is VideoViewHolder) {

            // The holder type comes from the item, so this check only matters if the list is
            // changed between getItemViewType and binding.
            if (items[position] is ModelVideoList) {
                val binding: LottieItemBinding = holder.videoBinding
                val videoList: ModelVideoList = items[position] as ModelVideoList
                val widthPixels = Resources.getSystem().displayMetrics.widthPixels

                // Two columns, 9:16 portrait thumbnails
                val width = (widthPixels - Globals.dpToPx(60f)) / 2
                // Example: if widthPixels is 1080 and Globals.dpToPx(60f) returns 180, width is
                // (1080 - 180) / 2 = 450 and height is 450 * 960 / 540 = 800.
                val height = (width * 960) / 540

                // The ad rows reuse the size of the first video card
                if (position == 0) {
                    thumbWidth = width
                    thumbHeight = height
                }

                val layoutParams = LinearLayout.LayoutParams(width, height)
                layoutParams.setMargins(Globals.dpToPx(10f), Globals.dpToPx(10f), Globals.dpToPx(10f), Globals.dpToPx(10f))
                binding.cardView.setLayoutParams(layoutParams)

                binding.subtitleText.setText(videoList.getTitle())

                // A hot item shows the "Hot" badge even when it is also new, because that check
                // comes first; an item that is neither hides the badge.
                if (videoList.is_hot()) {
                    binding.titleText.setVisibility(View.VISIBLE)
                    binding.titleText.setBackgroundResource(R.drawable.bg_hot)
                    binding.titleText.setText("Hot")
                } else if (videoList.is_new()) {
                    binding.titleText.setVisibility(View.VISIBLE)
                    binding.titleText.setBackgroundResource(R.drawable.bg_new)
                    binding.titleText.setText("New")
                } else {
                    binding.titleText.setVisibility(View.GONE)
                }
                // The animation overlay appears only when is_premium() returns exactly 1; every
                // other value hides it.
                if (videoList.is_premium() == 1) {
                    binding.lottieView.setVisibility(View.VISIBLE)
                } else {
                    binding.lottieView.setVisibility(View.GONE)
                }
                // Only portrait sources (height greater than width) get 10-pixel rounded corners;
                // both requests skip the memory cache and use DiskCacheStrategy.ALL on disk.
                val glideLoader = if (videoList.getHeight() > videoList.getWidth()) {
                    Glide.with(activity).load(videoList.getThumbUrl())
                        .diskCacheStrategy(requestOptions)
                        .skipMemoryCache(true)
                        .transform(RoundedCorners(10))
                } else {
                    Glide.with(activity).load(videoList.getThumbUrl())
                        .diskCacheStrategy(requestOptions)
                        .skipMemoryCache(true)
                }
                glideLoader.into(binding.imageView)
                // A new listener is attached on every bind, so a recycled card always opens the
                // item now at this position.
                binding.cardView.setOnClickListener(TemplateClickListener(this, videoList))
                if (AppPreferences.isDarkMode(activity)) {
                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.black_light))
                    binding.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.darkThemeText))
                }
            }

        } else if (holder is UnifiedAdViewHolder) {

            val nativeAdView: UnifiedNativeAdView = holder.nativeAdView;

            // Sizes the ad card from the shared thumb size, so it matches the latest video card
            // size recorded at position 0.
            val layoutParams = RelativeLayout.LayoutParams(thumbWidth, thumbHeight)
            layoutParams.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
            holder.thumbCard.setLayoutParams(layoutParams)

            if (items[position] != null && items[position] is UnifiedNativeAd) {

                // Each asset view is cast to the widget type the layout is expected to hold; a
                // different widget in the layout would throw ClassCastException here.
                val nativeAd = items[position] as UnifiedNativeAd
                (nativeAdView.getHeadlineView() as TextView).setText(nativeAd.getHeadline())
                (nativeAdView.getCallToActionView() as Button).setText(nativeAd.getCallToAction())
                val description = nativeAd.getBody()
                if (description != null) {
                    (nativeAdView.getBodyView() as TextView).apply {
                        text = description
                        setTextColor(ContextCompat.getColor(activity, R.color.white))
                        // The ellipsizer is posted so that it runs after the TextView has been
                        // laid out with the new text.
                        post(DescriptionTextEllipsizer(this@VideoListAdapter2, this, description))
                    }
                }
                nativeAdView.getBodyView().setVisibility(View.GONE)

                val icon = nativeAd.getIcon()
                // Media content is set only when the ad provides some, so a recycled holder keeps
                // whatever its media view already held.
                if (nativeAd.getMediaContent() != null) {
                    nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent())
                }

                if (icon == null) {
                    nativeAdView.getIconView().setVisibility(View.GONE)
                } else {
                    (nativeAdView.getIconView() as ImageView).setImageDrawable(icon.getDrawable())
                    nativeAdView.getIconView().setVisibility(View.VISIBLE)
                }

                if (nativeAd.getPrice() == null) {
                    nativeAdView.getPriceView().setVisibility(View.GONE)
                } else {
                    nativeAdView.getPriceView().setVisibility(View.GONE)
                    (nativeAdView.getPriceView() as TextView).setText(nativeAd.getPrice())
                }

                if (nativeAd.getStore() == null) {
                    nativeAdView.getStoreView().setVisibility(View.GONE)
                } else {
                    nativeAdView.getStoreView().setVisibility(View.GONE)
                    (nativeAdView.getStoreView() as TextView).setText(nativeAd.getStore())
                }

                // The star rating is converted from the ad's number to the float that RatingBar
                // takes.
                if (nativeAd.getStarRating() == null) {
                    nativeAdView.getStarRatingView().setVisibility(View.GONE)
                } else {
                    (nativeAdView.getStarRatingView() as RatingBar).setRating(nativeAd.getStarRating().toFloat())
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE)
                }

                if (nativeAd.getAdvertiser() == null) {
                    nativeAdView.getAdvertiserView().setVisibility(View.GONE)
                } else {
                    (nativeAdView.getAdvertiserView() as TextView).setText(nativeAd.getAdvertiser())
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE)
                }

                // setNativeAd is called after all asset views have been filled, so the ad is
                // attached to a view whose assets are already in place.
                nativeAdView.setNativeAd(nativeAd)
                holder.adLayout!!.setVisibility(View.VISIBLE)
                holder.noAdLayout!!.setVisibility(View.GONE)
            } else {
                // Hides the ad layout and shows the placeholder for a null slot or one that holds
                // another type.
                holder.adLayout!!.setVisibility(View.GONE)
                holder.noAdLayout!!.setVisibility(View.VISIBLE)
                try {
                    if (activity is VideoListByCatActivity) {
                        val videoListByCatActivity: VideoListByCatActivity = activity as VideoListByCatActivity
                        Log.e("AdapterVideoListByCat", "remove")
                    } else if (activity is SearchVideoActivity) {
                        val searchVideoActivity: SearchVideoActivity = activity as SearchVideoActivity
                    }
                } catch (e: Exception) {
                }
            }
        } else if (holder is FbAdViewHolder) {

            val holderFbAd: FbAdViewHolder = (holder as FbAdViewHolder?)!!
            val binding = holderFbAd.binding
            // The cast assumes the slot still holds a com.facebook.ads NativeAd, which
            // getItemViewType guaranteed when this holder type was chosen.
            val nativeAd = items[position] as NativeAd
            val adView: View = holderFbAd.adUnitLayout
            // Unregister last ad
            nativeAd.unregisterView()
            val nativeAdContainer = adView.findViewById<LinearLayout>(R.id.native_ad_unit)
            // Put the AdChoices view into its container.
            val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
            val adOptionsView = AdOptionsView(activity, nativeAd, binding.nativeAdContainer)
            // Clearing the container first stops a recycled holder from stacking one AdOptionsView
            // per bind.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)

            val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
            val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
            val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

            // Set the Text.
            nativeAdTitle.text = nativeAd.advertiserName
            nativeAdBody.text = nativeAd.adBodyText
            nativeAdSocialContext.text = nativeAd.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // between ads with and without a call to action.
            nativeAdCallToAction.visibility =
                if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd.adCallToAction
            sponsoredLabel.text = nativeAd.sponsoredTranslation

            // Only the title and the call-to-action button are clickable.
            val clickableViews: MutableList<View?> = java.util.ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)
            // Registers the whole ad unit with the media and icon views; only the listed views
            // react to clicks.
            nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews
            )
            nativeAdContainer.visibility = View.VISIBLE
            // The card is resized last, after registration, using the same shared thumb size as
            // the UnifiedNativeAd rows.
            val layoutParams1 = RelativeLayout.LayoutParams(thumbWidth, thumbHeight)
            layoutParams1.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
            binding.cvVideoThumb.setLayoutParams(layoutParams1)
        }
    }

    override fun getItemCount(): Int {
        // The count includes ad and null slots, so positions line up one-to-one with the list.
        return items.size
    }

    /**
     * Wraps the video card binding so onBindViewHolder can reach its views without lookups.
     */
    class VideoViewHolder(val videoBinding: LottieItemBinding) : RecyclerView.ViewHolder(videoBinding.root)

    inner class UnifiedAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder; adLayout and noAdLayout are assigned in init, which the
         * non-null assertions in onBindViewHolder rely on.
         */
        var nativeAdView: UnifiedNativeAdView = itemView.findViewById(R.id.ad_view)
        var adLayout: RelativeLayout? = null
        var noAdLayout: RelativeLayout? = null
        var thumbCard: CardView = itemView.findViewById(R.id.cv_video_thumb)

        /**
         * Each asset view is registered with the UnifiedNativeAdView once, when the holder is
         * created, so binding only has to fill in content and call setNativeAd.
         */
        init {
            val layParent: RelativeLayout = itemView.findViewById(R.id.rlmain)
            adLayout = itemView.findViewById(R.id.rladView)
            noAdLayout = itemView.findViewById(R.id.rlNoadView)
            val mediaView = nativeAdView.findViewById<com.google.android.gms.ads.formats.MediaView>(R.id.ad_media)
            nativeAdView.setMediaView(mediaView)
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline))
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body))
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action))
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon))
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price))
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars))
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store))
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser))
        }
    }

    /**
     * Keeps the binding together with its ad unit root, which onBindViewHolder searches with
     * findViewById for the ad's child views.
     */
    inner class FbAdViewHolder(itemView: NativeAdBaseBinding2) :
        RecyclerView.ViewHolder(itemView.root) {
        var binding: NativeAdBaseBinding2
        private val thumbCard: CardView
        val adUnitLayout: LinearLayout

        init {
            binding = itemView
            adUnitLayout = binding.nativeAdUnit
            thumbCard = binding.cvVideoThumb
        }
    }

    /**
     * Converts with the system density and truncates toward zero; for example 10 dp at density
     * 2.625 gives 26.25, returned as 26.
     */
    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).toInt()
    }

}
