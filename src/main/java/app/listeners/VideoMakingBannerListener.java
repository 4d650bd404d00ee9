/*
 * Audience Network banner listener for VideoMakingActivity: a loaded ad makes the given layout
 * visible, and an error switches to the activity's loadNativeAd.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.zallelin.design.VideoMakingActivity;

public final class VideoMakingBannerListener extends AbstractAdListener {
    public final LinearLayout layout;
    public final VideoMakingActivity activity;

    public VideoMakingBannerListener(LinearLayout layout, VideoMakingActivity activity) {
        super();
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // On an error the layout keeps its current visibility; loadNativeAd receives the activity
        // itself as its argument.
        activity.loadNativeAd(activity);
    }
}
