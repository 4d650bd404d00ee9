// Stand-in for Facebook Audience Network (not served): AdSize, the banner size constant the code uses.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
