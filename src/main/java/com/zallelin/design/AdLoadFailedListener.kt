/*
 * Logs the error code of any ad that fails to load.
 */
package com.zallelin.design

import android.util.Log

import com.google.android.gms.ads.AdListener

class AdLoadFailedListener: AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        Log.e("onAdFailedToLoad : ", ""+errorCode)
    }
}
