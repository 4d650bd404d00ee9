/*
 * Hosts one native ad layout and fills it from a UnifiedNativeAd. setTemplateType must run first:
 * it inflates the chosen layout into this view and caches its child views in the public fields,
 * which setNativeAd then reads. setNativeAd fills the headline, secondary text or rating, icon and
 * body, registers each view with the UnifiedNativeAdView, and hands over the ad last. The 100 and
 * 70 media layouts hide the secondary text, rating bar and icon, and only they get a MediaView.
 */
package com.zallelin.nativeAdTemplates;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseStub;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class TemplateView extends FrameLayout {

    /**
     * Layout resource id last passed to setTemplateType; compared against the two media layouts to
     * choose what is hidden.
     */
    public int templateType;

    public UnifiedNativeAdView nativeAdView;

    public TextView headlineView;

    /**
     * Its measured width becomes the maximum width of headlineView once layout has run.
     */
    public TextView hiddenHeadlineView;

    public TextView secondaryView;

    public RatingBar ratingBar;

    public TextView bodyView;

    public ImageView iconView;

    public MediaView mediaView;

    public Button callToActionView;

    public Context context;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


    }

    /*
     * Does nothing at the moment.
     */
    public void setStyles(BaseStub style) {

    }

    /*
     * function getNativeAdView
     * return UnifiedNativeAdView
     */
    public UnifiedNativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /*
     * function setTemplateType
     * @param resId - layout file of the native element; the 100 and 70 media layouts also contain a MediaView
     */
    public void setTemplateType(int resId) {
        templateType = resId;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this means each call adds another copy of the layout under this
        // FrameLayout.
        inflater.inflate(resId, this);

        // findViewById returns null for ids the layout lacks. setNativeAd null-checks the
        // secondary, hidden headline, rating, body and media views, but not nativeAdView,
        // headline, call-to-action or icon, so every layout needs those four.
        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.primary);
        hiddenHeadlineView = findViewById(R.id.primaryhidden);
        TextView offerText = findViewById(R.id.adChoice);
        RelativeLayout rlAdTitle = findViewById(R.id.rlAdTitle);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);

        // For any other layout mediaView is not assigned here, and setNativeAd skips registering a
        // media view while it is null.
        if (templateType == R.layout.gnt_template_view_100_media || templateType == R.layout.gnt_template_view_70_media)
            mediaView = findViewById(R.id.ad_media);


        LinearLayout background = findViewById(R.id.background);

    }


    public void setNativeAd(UnifiedNativeAd nativeAd) {

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();



        // Asset views are registered before setNativeAd is called on nativeAdView at the end of
        // this method.
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }


        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setHeadlineView(headlineView);



        if (secondaryView != null) {
            if ((templateType == R.layout.gnt_template_view_100_media) || (templateType == R.layout.gnt_template_view_70_media)) {
                secondaryView.setVisibility(GONE);
            } else {
                secondaryView.setVisibility(VISIBLE);
            }
        }

        // Stays empty when the ad has neither a store nor an advertiser.
        String secondaryText = "";

        // The store is used only when there is no advertiser. With both a store and an advertiser,
        // the advertiser text wins and secondaryView is registered as the advertiser view.
        if (!TextUtils.isEmpty(nativeAd.getStore()) && TextUtils.isEmpty(nativeAd.getAdvertiser())) {
            if (secondaryView != null) {
                nativeAdView.setStoreView(secondaryView);
            }
            secondaryText = (store != null) ? store : "";
        } else if (advertiser != null && !TextUtils.isEmpty(advertiser)) {
            if (secondaryView != null) {
                nativeAdView.setAdvertiserView(secondaryView);
            }
            secondaryText = advertiser;
        }


        headlineView.setText(headline);

        if (hiddenHeadlineView != null) {
            // Posting defers the read until after the pending layout pass, when getWidth can be
            // non-zero.
            hiddenHeadlineView.post(new Runnable() {
                @Override
                public void run() {

                    int width = hiddenHeadlineView.getWidth();
                    if (width > 0) {
                        headlineView.setMaxWidth(width);
                    } else {
                        // Width not known yet: try again later, else fall back to 100dp
                        hiddenHeadlineView.post(new Runnable() {
                            @Override
                            public void run() {
                                // A second post gives layout one more pass before falling back.
                                int finalWidth = hiddenHeadlineView.getWidth();
                                if (finalWidth <= 0) {
                                    finalWidth = hiddenHeadlineView.getWidth();
                                    if (finalWidth <= 0) {
                                        // 100dp in pixels from the system display density, e.g.
                                        // density 2.0 gives 200 px.
                                        finalWidth = (int) (100f * Resources.getSystem().getDisplayMetrics().density);
                                    }
                                }
                                headlineView.setMaxWidth(finalWidth);
                            }
                        });

                    }

                }
            });
        }


        callToActionView.setText(cta);


        // A null or zero rating counts as no rating. A positive rating replaces the secondary text
        // with the rating bar; with a step of 0.1 star, a rating of 4.5 shows 4.5 of 5.
        if (starRating != null && starRating > 0) {
            if (secondaryView != null) {
                secondaryView.setVisibility(GONE);
            }
            if (ratingBar != null) {
                if ((templateType == R.layout.gnt_template_view_100_media) || (templateType == R.layout.gnt_template_view_70_media)) {
                    ratingBar.setVisibility(GONE);
                } else {
                    ratingBar.setVisibility(VISIBLE);
                }
                ratingBar.setMax(5);
                ratingBar.setStepSize(0.1f);
                ratingBar.setRating(starRating.floatValue());
                nativeAdView.setStarRatingView(ratingBar);
            }
        } else {
            // Without a rating the secondary line shows the store or advertiser text chosen above,
            // and the rating bar is hidden.
            if (secondaryView != null) {
                secondaryView.setText(secondaryText);
                if ((templateType == R.layout.gnt_template_view_100_media) || (templateType == R.layout.gnt_template_view_70_media)) {
                    secondaryView.setVisibility(GONE);
                } else {
                    secondaryView.setVisibility(VISIBLE);
                }
            }
            if (ratingBar != null) {
                ratingBar.setVisibility(GONE);
            }

        }

        // A missing icon hides iconView and leaves it unregistered as the icon view.
        if (icon != null) {
            if ((templateType == R.layout.gnt_template_view_100_media) || (templateType == R.layout.gnt_template_view_70_media)) {
                iconView.setVisibility(GONE);
            } else {
                iconView.setVisibility(VISIBLE);
            }
            // Icon drawable is taken from the ad as loaded.
            iconView.setImageDrawable(icon.getDrawable());
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(GONE);
        }

        // When body is null, bodyView keeps whatever text and visibility it already had and is not
        // registered.
        if (bodyView != null ) {
            if (body != null) {
                bodyView.setVisibility(VISIBLE);
                bodyView.setText(body);
                nativeAdView.setBodyView(bodyView);
            }
        }


        // Called last, so the ad is bound to the view only after all asset views are registered.
        nativeAdView.setNativeAd(nativeAd);

    }


}
