// Stand-in for Google Mobile Ads (not served): AdSize, the banner size constant the code sets.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
