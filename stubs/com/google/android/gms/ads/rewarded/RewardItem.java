// Stand-in for Google Mobile Ads (not served): rewarded.RewardItem, the reward a watched ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
