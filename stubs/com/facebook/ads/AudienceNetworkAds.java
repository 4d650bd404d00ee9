// Stand-in for Facebook Audience Network (not served): AudienceNetworkAds, the SDK start-up call.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
