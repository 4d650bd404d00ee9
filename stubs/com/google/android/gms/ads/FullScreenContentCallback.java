// Stand-in for Google Mobile Ads (not served): FullScreenContentCallback, what a shown app-open ad reports.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
