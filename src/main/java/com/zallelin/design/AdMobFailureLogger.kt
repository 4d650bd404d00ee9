package com.zallelin.design

import android.util.Log
import c.h.b.e.a.c_2

class AdMobFailureLogger : c_2() {
    /**
     * The int is logged as plain decimal text, with no mapping to a message.
     */
    public override fun c(i: Int) {
        Log.e("onAdFailedToLoad : ", "" + i)
    }
}
