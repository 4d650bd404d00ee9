/*
 * Ad listener that makes the given layout visible once an ad has loaded; only onAdLoaded is
 * overridden, so on an error the layout keeps whatever visibility it had.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

public final class BannerAdListener2 extends AbstractAdListener {
    public final LinearLayout layout;

    public BannerAdListener2(LinearLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        this.layout.setVisibility(View.VISIBLE);
    }
}
