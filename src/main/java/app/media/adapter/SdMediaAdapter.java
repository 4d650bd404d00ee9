/*
 * Shows a mixed grid of local media files and native ads in a RecyclerView. getItemViewType maps
 * each entry's class to a view type, and onCreateViewHolder turns that type into a MediaHolder or
 * a NativeAdHolder. Media rows load an image or a video frame with Glide at a 9:16 ratio. Their
 * check mark follows static selection flags and the host DashboardSDActivity's recentItems list.
 * MediaHolder's click handlers write that same activity state: a long click starts selection mode
 * and rebinds every row, later clicks add or remove items and move the static selectedCount, and a
 * plain click asks the activity to open the file at that position.
 */
package app.media.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractNativeAdBinding;
import app.databinding.CardItemBinding2;
import app.ui.util.FileExtensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.models.ModelSD;

import java.util.ArrayList;
import java.util.Arrays;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class SdMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These three are static, so every SdMediaAdapter instance shares them and they outlive any
     * one adapter. In this class, only onLongClick writes showCheckboxes and selectionMode, and
     * checkboxState is only read.
     */
    public static boolean showCheckboxes;
    public static boolean selectionMode;
    /**
     * Read during bind: 1 shows the check mark on every media row, 2 hides it on every row, and
     * any other value leaves the per-row result. The recentItems match can still override either.
     */
    public static int checkboxState;
    /**
     * Layout position of the item long-pressed to start selection. While showCheckboxes is set,
     * the row bound at this position shows its check mark.
     */
    public int selectedPosition = 0;
    public ArrayList<Object> items;
    public Activity activity;
    /**
     * Codes returned by getItemViewType. onCreateViewHolder tests only for viewTypeVideo, so both
     * ad codes inflate the same ad layout.
     */
    public int viewTypeVideo = 1;
    public int viewTypeAd = 2;
    public int viewTypeFbAd = 3;

    public SdMediaAdapter(ArrayList<Object> arrayList, Activity mActivity) {
        this.items = arrayList;
        this.activity = mActivity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Entries of any other class, null included, fall back to viewTypeAd. Binding then shows
        // the no-ad placeholder for them, since only a UnifiedNativeAd is filled in.
        Object obj = items.get(i);
        if (obj instanceof UnifiedNativeAd) {
            return viewTypeAd;
        } else if (obj instanceof NativeAd) {
            return viewTypeFbAd;
        } else if (obj instanceof ModelSD) {
            return viewTypeVideo;
        } else {
            return viewTypeAd;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // NONE here and skipMemoryCache below mean Glide caches nothing for these local files, so
        // each bind decodes the file again.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        if (holder instanceof MediaHolder) {
            CardItemBinding2 holder1 = ((MediaHolder) holder).binding;
            if (items.get(position) != null && items.get(position) instanceof ModelSD) {
                ModelSD modelsd = (ModelSD) items.get(position);
                final String filePath = modelsd.getFilePath();
                // The ratio goes through a ConstraintSet cloned from the row on every bind, so the
                // image height follows its width: e.g. 360 px wide gives 640 px tall.
                ConstraintSet requestOptions = new ConstraintSet();
                requestOptions.clone(holder1.rootLayout);
                requestOptions.setDimensionRatio(holder1.imageTwo.getId(), "9:16");
                requestOptions.applyTo(holder1.rootLayout);
                // The extension picks the loader. An image extension loads the file directly and
                // hides imageThree. A video extension decodes a frame and shows imageThree. A file
                // in neither list leaves imageTwo and imageThree as the recycled holder had them.
                String fileExtension = FileExtensions.getFileExtension(filePath);
                Log.e("ImagefilePath", "filepath-->" + modelsd.getFilePath());
                if (Arrays.asList(FileExtensions.imageExtensions).contains(fileExtension)) {
                    try {
                        RequestBuilder requestBuilder1 = Glide.with(activity).load(modelsd.getFilePath()).diskCacheStrategy(cacheStrategy);
                        ((RequestBuilder) requestBuilder1.skipMemoryCache(true)).into(holder1.imageTwo);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    holder1.imageThree.setVisibility(View.GONE);
                } else if (Arrays.asList(FileExtensions.videoExtensions).contains(fileExtension)) {

                    try {
                        // asBitmap makes Glide decode a single still frame from the video file, so
                        // the row shows a picture, not playback.
                        RequestBuilder requestBuilder = Glide.with(activity).asBitmap();
                        requestBuilder.load(modelsd.getFilePath());
                        ((RequestBuilder) ((RequestBuilder) requestBuilder.diskCacheStrategy(cacheStrategy)).skipMemoryCache(true)).into(holder1.imageTwo);
                    } catch (Exception e2) {
                    }
                    holder1.imageThree.setVisibility(View.VISIBLE);
                    holder1.imageThree.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Check-mark order: hidden unless showCheckboxes is set. Then the long-pressed
                // position shows it, and checkboxState 1 or 2 overrides that for every row. A name
                // match against recentItems decides last when the host activity's list is
                // non-empty. E.g. with selectedCount 2, a row matching neither of the first two
                // recentItems ends hidden even when checkboxState is 1.
                if (showCheckboxes) {
                    if (selectedPosition == holder.getLayoutPosition()) {
                        holder1.imageOne.setVisibility(View.VISIBLE);
                    }
                    if (checkboxState == 1) {
                        holder1.imageOne.setVisibility(View.VISIBLE);
                    } else if (checkboxState == 2) {
                        holder1.imageOne.setVisibility(View.GONE);
                    }
                } else {
                    holder1.imageOne.setVisibility(View.GONE);
                }
                if ((activity instanceof DashboardSDActivity)) {
                    if (((DashboardSDActivity) activity).recentItems.size() > 0) {
                        // The loop runs selectedCount times over recentItems, so that count and
                        // the list size must stay in step. Selection is matched by name, ignoring
                        // case, not by position or object identity.
                        for (int i = 0; i < DashboardSDActivity.selectedCount; i++) {
                            if (modelsd.getName().equalsIgnoreCase(((DashboardSDActivity) activity).recentItems.get(i).getName())) {
                                holder1.imageOne.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                holder1.imageOne.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } else if (holder instanceof NativeAdHolder) {

            // The ad card is half the screen width minus 30 dp, with a 9:16 height, from system
            // display metrics. E.g. 1080 px at density 3: width 540, margin 90, lWidth 450,
            // lHeight 16*450/9 = 800. setMargins takes pixels, so the 10 is not scaled by density.
            int width = Resources.getSystem().getDisplayMetrics().widthPixels / 2;
            final Integer margin = 30;
            float dpValue = margin
                    * Resources.getSystem().getDisplayMetrics().density;
            final Integer heightMargin = (int) dpValue;
            int lWidth = width - heightMargin;
            int lHeight = 16 * lWidth / 9;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(lWidth, lHeight);
            layoutParams.setMargins(10, 10, 10, 10);
            NativeAdHolder nativeAdHolder = (NativeAdHolder) holder;
            nativeAdHolder.thumbCard.setLayoutParams(layoutParams);
            // Only an AdMob UnifiedNativeAd is filled in. Any other entry at an ad position, a
            // Facebook NativeAd included, hides adContainer and shows noAdView.
            if (items.get(position) != null && items.get(position) instanceof UnifiedNativeAd) {
                UnifiedNativeAd ad = (UnifiedNativeAd) items.get(position);
                UnifiedNativeAdView adView = nativeAdHolder.adView;
                // Headline and call to action are set without null checks. Body, icon, star rating
                // and advertiser each depend on whether the ad has that asset. Any exception in
                // this block is printed, and adContainer is still made visible after it.
                try {
                    ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                    ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
                    if (ad.getBody() == null || adView.getBodyView() == null) {
                        // do nothing
                    } else {
                        TextView body = (TextView) adView.getBodyView();
                        String bodytring = ad.getBody();
                        body.setText(bodytring);
                        body.setTextColor(ContextCompat.getColor(activity, R.color.white));

                        final TextView adBody = body;
                        final String adBodyString = bodytring;
                        final SdMediaAdapter mTinyDB = this;
                        // post queues EllipsizeTask on the body view's message queue, so it runs
                        // after this bind returns. The body view itself is hidden in this same
                        // pass.
                        adBody.post(new EllipsizeTask(mTinyDB, adBody, adBodyString));

                        adView.getBodyView().setVisibility(View.GONE);
                    }
                    com.google.android.gms.ads.formats.NativeAd.Image simpleNativeAdView = ad.getIcon();
                    // Media content goes to the MediaView that NativeAdHolder's constructor
                    // registered on adView.
                    if (ad.getMediaContent() != null) {
                        adView.getMediaView().setMediaContent(ad.getMediaContent());
                    }
                    if (simpleNativeAdView == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(simpleNativeAdView.getDrawable());
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (ad.getPrice() == null) {
                        adView.getPriceView().setVisibility(View.GONE);
                    } else {
                        adView.getPriceView().setVisibility(View.GONE);
                        ((TextView) adView.getPriceView()).setText(ad.getPrice());
                    }
                    if (ad.getStore() == null) {
                        adView.getStoreView().setVisibility(View.GONE);
                    } else {
                        adView.getStoreView().setVisibility(View.GONE);
                        ((TextView) adView.getStoreView()).setText(ad.getStore());
                    }
                    // getStarRating gives a Double. Concatenating it with "" and parsing turns it
                    // into the float RatingBar takes, e.g. 4.5 becomes 4.5f.
                    if (ad.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.GONE);
                    } else {

                        ((RatingBar) adView.getStarRatingView()).setRating(Float.parseFloat("" + ad.getStarRating()));
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                    if (ad.getAdvertiser() == null) {
                        adView.getAdvertiserView().setVisibility(View.GONE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // Comes after every asset view is filled and registers the ad with its view,
                    // which AdMob uses to track impressions and clicks.
                    adView.setNativeAd(ad);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                nativeAdHolder.adContainer.setVisibility(View.VISIBLE);
                nativeAdHolder.noAdView.setVisibility(View.GONE);
            } else {
                nativeAdHolder.adContainer.setVisibility(View.GONE);
                nativeAdHolder.noAdView.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Any view type other than viewTypeVideo, both ad codes included, inflates the native-ad
        // row.
        if (i == viewTypeVideo) {
            CardItemBinding2 videoThumbBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_new_images_videos, viewGroup, false);
            return new MediaHolder(videoThumbBinding);
        } else {
            AbstractNativeAdBinding mNativeAdBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_video_list_native_ad, viewGroup, false);
            // NativeAdHolder gets only the root view and finds its children by id, not through the
            // binding.
            return new NativeAdHolder(mNativeAdBinding.getRoot());
        }
    }

    /**
     * Listeners are attached once in the constructor and read the position at event time, so a
     * recycled holder keeps working without new listeners.
     */
    public class MediaHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public CardItemBinding2 binding;

        public MediaHolder(@NonNull CardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setOnClickListener(this);
            binding.cardView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Items are read at index getLayoutPosition(), so a result of -1 must return before any
            // list access.
            if (getLayoutPosition() == -1) return;
            // Clicks act only when the host is DashboardSDActivity. In selection mode the check
            // mark's visibility is the current state: visible means deselect, so the item leaves
            // recentItems and selectedCount drops. Hidden means select, so it is added and the
            // count rises. Outside selection mode the activity gets pendingAction "OpenFile" and
            // this position, then runPendingAction.
            if ((activity instanceof DashboardSDActivity)) {
                if (selectionMode) {
                    if (binding.imageOne.getVisibility() == View.VISIBLE) {
                        binding.imageOne.setVisibility(View.GONE);
                        ((DashboardSDActivity) activity).recentItems.remove(items.get(getLayoutPosition()));
                        // selectedCount is a static on the activity that the bind loop uses as its
                        // bound over recentItems, so it has to change together with that list.
                        DashboardSDActivity.selectedCount--;
                        ((DashboardSDActivity) activity).tvSelectedCount.setText(String.valueOf(DashboardSDActivity.selectedCount));
                        ((DashboardSDActivity) activity).ivSelectAll.setImageResource(R.drawable.ic_select_all);
                    } else {

                        binding.imageOne.setVisibility(View.VISIBLE);

                        ((DashboardSDActivity) activity).recentItems.add((ModelSD) items.get(getLayoutPosition()));
                        DashboardSDActivity.selectedCount++;
                        ((DashboardSDActivity) activity).tvSelectedCount.setText(String.valueOf(DashboardSDActivity.selectedCount));
                        // The select-all icon switches to checklistall once selectedCount equals
                        // items.size(), and that size counts any ad entries in the list.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.size() == DashboardSDActivity.selectedCount) {
                                ((DashboardSDActivity) activity).ivSelectAll.setImageResource(R.drawable.checklistall);
                            }
                        }
                    }
                } else {
                    ((DashboardSDActivity) activity).pendingAction = "OpenFile";
                    ((DashboardSDActivity) activity).position = getLayoutPosition();
                    ((ModelSD) items.get(getLayoutPosition())).getFilePath();
                    ((DashboardSDActivity) activity).runPendingAction();
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns false, leaving the event to the plain click, when the host is not
            // DashboardSDActivity or selection mode is already on.
            if (!(activity instanceof DashboardSDActivity) || selectionMode) return false;
            if (getLayoutPosition() == -1) return false;
            // Entering selection mode sets both static flags and swaps the activity's header views
            // for the selection bar. It also counts the pressed item as the first selection.
            showCheckboxes = false;
            showCheckboxes = true;
            selectionMode = true;
            ((DashboardSDActivity) activity).binding.selectionBar.setVisibility(View.VISIBLE);
            ((DashboardSDActivity) activity).binding.selectionLayout.setVisibility(View.VISIBLE);
            ((DashboardSDActivity) activity).binding.headerLayout.setVisibility(View.GONE);
            ((DashboardSDActivity) activity).binding.introButton.setVisibility(View.GONE);
            ((DashboardSDActivity) activity).binding.whatsAppSwitchButton.setVisibility(View.GONE);
            DashboardSDActivity.selectedCount++;
            ((DashboardSDActivity) activity).recentItems.add((ModelSD) items.get(getLayoutPosition()));
            ((DashboardSDActivity) activity).tvSelectedCount.setText(String.valueOf(DashboardSDActivity.selectedCount));

            selectedPosition = getLayoutPosition();
            // Rebinds every row so each picks up showCheckboxes and the new selectedPosition.
            notifyDataSetChanged();
            return true;
        }
    }

    public class NativeAdHolder extends RecyclerView.ViewHolder {

        public UnifiedNativeAdView adView;
        public CardView thumbCard;
        public RelativeLayout noAdView;
        public RelativeLayout adContainer;

        public NativeAdHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);
            noAdView = itemView.findViewById(R.id.rlNoadView);
            thumbCard = itemView.findViewById(R.id.cv_video_thumb);
            adContainer = itemView.findViewById(R.id.rladView);

            // Each asset view is registered with the UnifiedNativeAdView once here, so binding
            // reaches them through the adView getters.
            adView.setMediaView(itemView.findViewById(R.id.ad_media));
            adView.setHeadlineView(itemView.findViewById(R.id.ad_headline));
            adView.setBodyView(itemView.findViewById(R.id.ad_body));
            adView.setCallToActionView(itemView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(itemView.findViewById(R.id.ad_icon));
            adView.setPriceView(itemView.findViewById(R.id.ad_price));
            adView.setStarRatingView(itemView.findViewById(R.id.ad_stars));
            adView.setStoreView(itemView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(itemView.findViewById(R.id.ad_advertiser));

        }
    }
}
