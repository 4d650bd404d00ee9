package com.zallelin.design

import android.util.Log

import c.h.b.e.a.c_2

/**
 * Only logs the error code of a failed ad load; no retry or fallback follows.
 */
class AdLoadFailedListener: c_2() {
    override fun c(errorCode: Int) {
        Log.e("onAdFailedToLoad : ", ""+errorCode)
    }
}
