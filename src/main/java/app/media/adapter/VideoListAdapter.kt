/*
 * Feeds a RecyclerView with a mixed list: a full-width category header at position 0, video tiles
 * for ModelVideoList entries, Facebook NativeAd cards, and Google UnifiedNativeAd cards for every
 * other entry. getItemViewType picks one of four integer codes from the position and the runtime
 * type of the entry. onCreateViewHolder inflates the matching layout into one of four holder
 * classes, and onBindViewHolder dispatches on the holder class to fill it. Video and ad tiles
 * share one size, half the screen width less a margin at a 9:16 shape, so cards line up in a
 * staggered grid. Colours follow AppPreferences.isDarkMode on every bind.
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
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.AbstractNativeAdBinding
import app.databinding.CategoryBinding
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
import com.zallelin.design.MainActivitys
import com.zallelin.globals.Globals
import com.zallelin.models.ModelVideoCat
import com.zallelin.models.ModelVideoList
import com.zallelin.utils.AppPreferences
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

/**
 * Takes the item list, the categories shown in the header, and the hosting Activity. The Activity
 * serves as Glide context, colour source and ad-view context, and as the target of scrollToItem
 * when it is a MainActivitys.
 */
class VideoListAdapter(
    arrayList: ArrayList<Any>,
    catArrayList: ArrayList<ModelVideoCat>,
    mContext: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference, not copied, so the adapter sees the caller's later changes to arrayList
     * and the caller must notify the adapter after making them. Entry 0 is never drawn as content,
     * because position 0 always becomes the header.
     */
    private val items: ArrayList<Any> = arrayList
    /**
     * Handed whole to a new CategoryAdapter each time the header binds.
     */
    private val categories: ArrayList<ModelVideoCat> = catArrayList
    val activity: Activity = mContext

    /**
     * Only distinctness matters here. Code 4 is the fall-through that onCreateViewHolder's else
     * branch turns into an AdMob card, so any unrecognised entry type ends up there.
     */
    private val viewTypeItem = 4
    private val viewTypeHeader = 2
    private val viewTypeFbAd = 3
    private val viewTypeVideo = 5
    /**
     * Cleared on the first header bind, so the category row's layout animation runs once per
     * adapter instance even when the header is recycled and rebound.
     */
    private var animateLayout = true

    inner class VideoViewHolder(videoBinding: LottieItemBinding) :
        RecyclerView.ViewHolder(videoBinding.root) {
        val binding: LottieItemBinding = videoBinding
    }

    inner class HeaderViewHolder(mBinding: CategoryBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val binding: CategoryBinding = mBinding
    }

    /**
     * Builds the Google native ad card. The init block registers each asset view with the
     * UnifiedNativeAdView so the SDK knows which view shows which asset, and onBindViewHolder then
     * only fills them.
     */
    inner class AdMobViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adView: UnifiedNativeAdView
        val thumbCard: CardView
        val ratingBar: RatingBar
        /**
         * These lookups are nullable, but the bind dereferences both with !!, so the layout must
         * contain rladView and rlNoadView. They toggle between a filled ad and the empty
         * placeholder.
         */
        val adLayout: RelativeLayout?
        val noAdLayout: RelativeLayout?

        init {
            adView = itemView.findViewById(R.id.ad_view)
            val rlmain = itemView.findViewById<RelativeLayout>(R.id.rlmain)
            adLayout = itemView.findViewById(R.id.rladView)
            noAdLayout = itemView.findViewById(R.id.rlNoadView)
            thumbCard = itemView.findViewById(R.id.cv_video_thumb)
            // The cast requires ad_media in row_video_list_native_ad to be the Google MediaView;
            // any other view type throws here at inflation time.
            adView.mediaView = adView.findViewById(R.id.ad_media) as com.google.android.gms.ads.formats.MediaView
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            // This is the same view as starRatingView, kept typed as RatingBar so the bind can set
            // a float rating without a cast.
            ratingBar = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        }
    }

    /**
     * Exposes the native_ad_unit container and the thumbnail card from the data-binding, so the
     * bind can look up ad views inside the unit and resize the card.
     */
    inner class FacebookAdViewHolder(mBinding: NativeAdBaseBinding2) : RecyclerView.ViewHolder(
        mBinding.root
    ) {
        val binding: NativeAdBaseBinding2 = mBinding
        val nativeAdUnit: LinearLayout
        val thumbCard: CardView

        init {
            nativeAdUnit = binding.nativeAdUnit
            thumbCard = binding.cvVideoThumb
        }
    }

    /**
     * Every branch inflates without attaching (false), as RecyclerView requires. The else branch
     * covers viewTypeItem and any other code, so it always yields an AdMob holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeVideo -> {
                val v1Binding = DataBindingUtil.inflate<LottieItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_layout_video_list, parent,
                    false
                )
                VideoViewHolder(v1Binding)
            }
            viewTypeHeader -> {
                val v1Binding = DataBindingUtil.inflate<CategoryBinding>(
                    LayoutInflater.from(parent.context), R.layout.header_layout_video_cat, parent,
                    false
                )
                HeaderViewHolder(v1Binding)
            }

            viewTypeFbAd -> {
                val mBinding = DataBindingUtil.inflate<NativeAdBaseBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_video_list_fb_native_ad, parent, false
                )
                FacebookAdViewHolder(mBinding)
            }
            else -> {
                val mBinding: AbstractNativeAdBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.row_video_list_native_ad, parent,
                    false
                )
                // Only the binding's root is kept, because AdMobViewHolder looks its views up by
                // id.
                AdMobViewHolder(mBinding.root)
            }
        }

    }

    /**
     * Counts every entry, including entry 0, which the header occupies.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position wins over type: position 0 is the header whatever is stored there. Otherwise a
     * Facebook NativeAd maps to 3, a ModelVideoList to 5, and anything else, including a
     * UnifiedNativeAd or a placeholder object, to 4. With an empty list RecyclerView never calls
     * this.
     */
    override fun getItemViewType(position: Int): Int {
        val o = items[position]
        return if (position == 0) {
            viewTypeHeader
        } else if (o is NativeAd) {
            viewTypeFbAd
        } else if (o is ModelVideoList) {
            viewTypeVideo
        } else {
            viewTypeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The cast requires the parent RecyclerView to use StaggeredGridLayoutManager; with
            // any other manager it throws. isFullSpan stretches the header across every column.
            val p = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            p.isFullSpan = true

            val headerViewHolder = holder
            val binding: CategoryBinding = headerViewHolder.binding
            // A fresh horizontal manager and CategoryAdapter are built on every header bind, so
            // changes to categories appear the next time the header rebinds.
            val mLinearLayoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL, false
            )
            val categoryAdapter = CategoryAdapter(categories, activity)
            binding.rvCategories.layoutManager = mLinearLayoutManager


            binding.rvCategories.adapter = categoryAdapter
            if (animateLayout) {
                animateLayout = false
                // The animation is scheduled for the category list's next layout pass, and
                // invalidate asks for a redraw so that it plays.
                binding.rvCategories.scheduleLayoutAnimation()
                binding.rvCategories.invalidate()
            }


            // Light mode gives a white background with black_light headings; dark mode gives a
            // black background with darkThemeText headings.
            if (!AppPreferences.isDarkMode(activity)) {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                binding.tvCategory.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black_light
                    )
                )
                binding.tvVideos.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black_light
                    )
                )
            } else {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                binding.tvCategory.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.darkThemeText
                    )
                )
                binding.tvVideos.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.darkThemeText
                    )
                )
            }

        } else if (holder is VideoViewHolder) {
            // The type check below guards the cast that follows; on a mismatch the holder keeps
            // whatever it last showed.
            val mViewHolder = holder as VideoViewHolder?
            if (items[position] !is ModelVideoList) {
                return
            }
            val binding: LottieItemBinding = mViewHolder!!.binding
            val item = items[position] as ModelVideoList
            // Uses the system display metrics, not the activity's. For example, if screenWidth
            // minus Globals.dpToPx(60f) comes to 900, width is 450 and heightThumb is 450 * 960 /
            // 540 = 800. Multiplying before dividing leaves the integer truncation to the last
            // step. Both ad branches repeat this so all tiles match.
            val screenWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels
            val width: Int = (screenWidth - Globals.dpToPx(60f)) / 2
            val heightThumb: Int = width * 960 / 540

            val layoutParams = LinearLayout.LayoutParams(width, heightThumb)
            // The margins here go through Globals.dpToPx, while the ad branches use the local
            // dpToPx.
            layoutParams.setMargins(
                Globals.dpToPx(10f),
                Globals.dpToPx(10f),
                Globals.dpToPx(10f),
                Globals.dpToPx(10f)
            )
            binding.cardView.layoutParams = layoutParams

            binding.subtitleText.text = item.title


            // Hot takes precedence, so an item flagged both hot and new shows only the Hot badge.
            // With neither flag the badge is GONE and takes no space.
            if (item.is_hot) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setBackgroundResource(R.drawable.bg_hot)
                binding.titleText.text = "Hot"
            } else if (item.is_new) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setBackgroundResource(R.drawable.bg_new)
                binding.titleText.text = "New"

            } else {
                binding.titleText.visibility = View.GONE
            }

            // is_premium is an integer flag: only the value 1 shows the Lottie view, and any other
            // value hides it.
            if (item.is_premium == 1) {
                binding.lottieView.visibility = View.VISIBLE
            } else {
                binding.lottieView.visibility = View.GONE
            }

            // Portrait thumbnails get rounded corners
            if (item.height > item.width) {
                // DiskCacheStrategy.ALL keeps every version Glide produces on disk, while
                // skipMemoryCache(true) makes each bind reload from disk or network.
                // RoundedCorners(10) takes a radius in pixels. A square thumbnail, with height
                // equal to width, takes the plain branch.
                Glide.with(activity).load(item.thumbUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .transform(RoundedCorners(10))
                    .into(binding.iconImage)
            } else {
                Glide.with(activity).load(item.thumbUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(binding.iconImage)
            }

            // The subtitle follows the same light and dark palette as the header headings.
            if (!AppPreferences.isDarkMode(activity)) {
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black_light
                    )
                )
            } else {
                binding.subtitleText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.darkThemeText
                    )
                )
            }
        } else if (holder is AdMobViewHolder) {
            // The AdMob card is sized like a video tile before any check for an ad, so the
            // placeholder also takes the tile's size.
            val screenWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels
            val width: Int = (screenWidth - Globals.dpToPx(60f)) / 2
            val heightThumb: Int = width * 960 / 540

            val mViewHolder = holder as AdMobViewHolder

            val layoutParams = RelativeLayout.LayoutParams(width, heightThumb)
            layoutParams.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10))
            mViewHolder.thumbCard.layoutParams = layoutParams

            val unifiedNativeAd = items[position]
            // Only a UnifiedNativeAd fills the card; any other entry routed here falls through to
            // the placeholder branch.
            if (unifiedNativeAd != null && unifiedNativeAd is UnifiedNativeAd) {
                val nativeAd = items[position] as UnifiedNativeAd
                val adView = mViewHolder.adView
                val ar_icon = mViewHolder.ratingBar

                val headlineView = adView.headlineView
                (headlineView as TextView).text = nativeAd.headline

                val callToActionView = adView.callToActionView
                (callToActionView as Button).text = nativeAd.callToAction

                // The body text is set in white and handed, with its original string, to
                // PostTextEllipsizer. post queues that work on the view's UI thread, so it runs
                // after the current bind.
                if (nativeAd.body != null) {
                    val bodyView = adView.bodyView
                    (bodyView as TextView).text =
                        nativeAd.body
                    bodyView.setTextColor(ContextCompat.getColor(activity, R.color.white))

                    val finalTextView = bodyView
                    val finalOrigText = nativeAd.body
                    bodyView.post(PostTextEllipsizer(this@VideoListAdapter, finalTextView, finalOrigText))
                }
                adView.bodyView
                    .visibility = View.GONE
                val icon = nativeAd.icon
                // Media content is attached only when the ad supplies it; otherwise the media view
                // keeps what it had.
                if (nativeAd.mediaContent != null) {
                    adView.mediaView
                        .setMediaContent(nativeAd.mediaContent)
                }
                // Icon, rating and advertiser each show when present and hide when null, so a
                // recycled card never keeps the previous ad's copy of these assets visible.
                if (icon == null) {
                    adView.iconView
                        .visibility = View.GONE
                } else {
                    val iconView = adView.iconView
                    (iconView as ImageView).setImageDrawable(icon.drawable)
                    adView.iconView
                        .visibility = View.VISIBLE
                }
                if (nativeAd.price == null) {
                    adView.priceView
                        .visibility = View.GONE
                } else {
                    adView.priceView
                        .visibility = View.GONE
                    val priceView = adView.priceView
                    (priceView as TextView).text = nativeAd.price
                }
                if (nativeAd.store == null) {
                    adView.storeView
                        .visibility = View.GONE
                } else {
                    adView.storeView
                        .visibility = View.GONE
                    val storeView = adView.storeView
                    (storeView as TextView).text = nativeAd.store
                }
                if (nativeAd.starRating == null) {
                    ar_icon.visibility = View.GONE
                } else {
                    Log.e(" rating", nativeAd.starRating.toString())
                    // starRating is a Double, while the RatingBar takes a Float.
                    ar_icon.rating = nativeAd.starRating.toFloat()
                    ar_icon.visibility = View.VISIBLE
                }
                if (nativeAd.advertiser == null) {
                    adView.advertiserView
                        .visibility = View.GONE
                } else {
                    val advertiserView = adView.advertiserView
                    (advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView
                        .visibility = View.VISIBLE
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd)

                // The filled ad layout replaces the placeholder only after setNativeAd has linked
                // the ad to its views.
                mViewHolder.adLayout!!.visibility = View.VISIBLE
                mViewHolder.noAdLayout!!.visibility = View.GONE
            } else {
                // With no UnifiedNativeAd at this position, the placeholder is shown and, when the
                // host is a MainActivitys, scrollToItem receives this position. Exceptions from
                // that call are dropped, so binding continues.
                mViewHolder.adLayout!!.visibility = View.GONE
                mViewHolder.noAdLayout!!.visibility = View.VISIBLE
                try {
                    if (activity is MainActivitys) {
                        (activity as MainActivitys).scrollToItem(position)
                    }
                } catch (e: Exception) {
                }
            }
        } else if (holder is FacebookAdViewHolder) {
            // Same tile size as the video and AdMob cards.
            val screenWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels
            val width: Int = (screenWidth - Globals.dpToPx(60f)) / 2
            val heightThumb: Int = width * 960 / 540

            // getItemViewType only routes NativeAd entries here, so this cast holds as long as the
            // list is unchanged between the two calls.
            val nativeAd = items[position] as NativeAd

            val binding = holder.binding
            val nativeAdUnit = holder.nativeAdUnit
            // Detaches this ad from any views it was registered with earlier, so that registering
            // it with this recycled holder below does not tie it to two views.
            nativeAd.unregisterView()
            val adUnit = nativeAdUnit.findViewById<LinearLayout>(R.id.native_ad_unit)

            // Create a AdOptionsView
            val adChoicesContainer =
                nativeAdUnit.findViewById<LinearLayout>(R.id.ad_choices_container)
            val adOptionsView =
                AdOptionsView(
                    activity,
                    nativeAd,
                    binding.nativeAdContainer
                )
            // Clearing first keeps a recycled holder from collecting one AdOptionsView per bind.
            // Index 0 puts the new view first in the container.
            adChoicesContainer.removeAllViews()
            adChoicesContainer.addView(adOptionsView, 0)


            // Set the Text.
            val nativeAdIcon = nativeAdUnit.findViewById<MediaView>(R.id.native_ad_icon)
            val nativeAdTitle =
                nativeAdUnit.findViewById<TextView>(R.id.native_ad_title) as TextView

            val nativeAdMedia =
                nativeAdUnit.findViewById<MediaView>(R.id.native_ad_media) as MediaView
            val nativeAdSocialContext =
                nativeAdUnit.findViewById<TextView>(R.id.native_ad_social_context) as TextView
            val nativeAdBody =
                nativeAdUnit.findViewById<TextView>(R.id.native_ad_body) as TextView
            val sponsoredLabel =
                nativeAdUnit.findViewById<TextView>(R.id.native_ad_sponsored_label) as TextView
            val nativeAdCallToAction =
                nativeAdUnit.findViewById<Button>(R.id.native_ad_call_to_action) as Button
            nativeAdTitle.setText(nativeAd.getAdvertiserName())
            nativeAdBody.setText(nativeAd.getAdBodyText())
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext())

            // INVISIBLE rather than GONE keeps the button's space, so the card layout does not
            // shift. Its text is set either way.
            if (nativeAd.hasCallToAction()) {
                nativeAdCallToAction.setVisibility(View.VISIBLE)
            } else {
                nativeAdCallToAction.setVisibility(View.INVISIBLE)
            }
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction())
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation())

            // Only the title and the call-to-action are listed as clickable views for the ad.
            val clickableViews: MutableList<View?> = ArrayList<View?>()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Registration comes after the text is filled. It ties the ad to the unit container,
            // its media view and its icon view.
            nativeAd.registerViewForInteraction(
                nativeAdUnit,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews
            )
            adUnit.setVisibility(View.VISIBLE)
            val layoutParams = RelativeLayout.LayoutParams(width, heightThumb)
            layoutParams.setMargins(
                dpToPx(10),
                dpToPx(10),
                dpToPx(10),
                dpToPx(10)
            )
            holder.thumbCard.layoutParams = layoutParams
        }
    }

    /**
     * Converts density-independent pixels by multiplying by the system display density and
     * truncating toward zero. For example, 10 dp at density 2.75 gives 27.5, which is returned as
     * 27.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * displayMetrics.density).toInt()
    }
}

// The views of row_layout_video_list under the names both video list adapters use for them.
internal val LottieItemBinding.titleText get() = textView
internal val LottieItemBinding.subtitleText get() = textView2
/**
 * In onBindViewHolder, iconImage receives the Glide thumbnail, subtitleText the item's title and
 * titleText the Hot or New badge.
 */
internal val LottieItemBinding.iconImage get() = imageView
