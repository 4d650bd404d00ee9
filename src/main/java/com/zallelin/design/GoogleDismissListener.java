/*
 * Clears AppOpenManager's ad-loading flag when a Google ad is closed by the user.
 */
package com.zallelin.design;

import com.google.android.gms.ads.AdListener;

import com.zallelin.utils.AppOpenManager;

public final class GoogleDismissListener extends AdListener {
    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
    }
}
