package com.zallelin.design;

import c.h.b.e.a.c_2;

import com.zallelin.utils.AppOpenManager;

public final class GoogleDismissListener extends c_2 {
    @Override
    public void b() {
        // Clears AppOpenManager.isLoadingAd, which is set true before a Google interstitial is
        // shown.
        AppOpenManager.isLoadingAd = false;
    }
}
