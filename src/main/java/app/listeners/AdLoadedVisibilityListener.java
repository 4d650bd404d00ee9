/*
 * Makes a layout visible once an ad from the Facebook ads SDK finishes loading. The layout is
 * fixed at construction, and nothing here hides it again.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

public final class AdLoadedVisibilityListener extends AbstractAdListener {
    public final LinearLayout layout;

    public AdLoadedVisibilityListener(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        this.layout.setVisibility(View.VISIBLE);
    }
}
