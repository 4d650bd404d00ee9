/*
 * Extends Facebook's AbstractAdListener and overrides only onAdLoaded, so every other ad event
 * keeps the base class behaviour.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Shows the given layout once a Facebook ad loads.
 */
public final class LayoutAdListener extends AbstractAdListener
{
    public final LinearLayout adLayout;

    public LayoutAdListener(LinearLayout linearLayout)
    {
        super();
        this.adLayout = linearLayout;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        super.onAdLoaded(ad);
        // Visibility changes only on success, so a failed load leaves the layout as it was.
        this.adLayout.setVisibility(View.VISIBLE);
    }
}
