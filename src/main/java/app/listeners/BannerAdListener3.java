package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Ad listener that makes the given layout visible once the ad has loaded.
 */
public final class BannerAdListener3 extends AbstractAdListener {
    public final LinearLayout layout;

    public BannerAdListener3(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The base handler runs first. The layout is made visible only when a load succeeds.
        super.onAdLoaded(ad);
        this.layout.setVisibility(View.VISIBLE);
    }
}
