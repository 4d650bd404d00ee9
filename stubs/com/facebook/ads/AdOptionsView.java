// Stand-in for Facebook Audience Network (not served): AdOptionsView, the empty ad-choices view of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public final class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
