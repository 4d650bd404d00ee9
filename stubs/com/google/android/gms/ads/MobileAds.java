// Stand-in for Google Mobile Ads (not served): MobileAds, the SDK start-up call.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** The pre-v20 form that also names the app id; the id may be null. */
    public static void initialize(Context context, String applicationCode) {
        initialize(context);
    }
}
