/*
 * Logs the integer error code reported when an AdMob ad fails to load.
 */
package com.zallelin.design

import android.util.Log
import com.google.android.gms.ads.AdListener

class AdMobFailureLogger : AdListener() {
    public override fun onAdFailedToLoad(i: Int) {
        Log.e("onAdFailedToLoad : ", "" + i)
    }
}
