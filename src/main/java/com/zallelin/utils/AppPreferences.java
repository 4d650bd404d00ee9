/*
 * Reads and writes app settings in one private SharedPreferences file. Every setter uses apply(),
 * so writes are queued in the background rather than written before the call returns. Many public
 * methods are extra names that forward to a single getter, and each shared getter reads one key.
 * The defaults shape behaviour on a first run: ads and interstitials are on, the Facebook network
 * flags are off, the ad interval is 150 s, and dark mode is on below Android 10. It also counts
 * whole days between a stored install date and today.
 */
package com.zallelin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Every value is stored in the "MP_zallelin" preferences file.
 */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();
    /**
     * A second name for the same object, so callers can use either one.
     */
    public static final AppPreferences instance = INSTANCE;

    private AppPreferences() {
    }

    public final int getWaterClose(Context context) {
        Intrinsics.checkNotNull(context);
        // Returns 0 when the value was never stored.
        return getPrefs(context).getInt("waterclose", 0);
    }

    public final void setWaterClose(Context context, int value) {
        Intrinsics.checkNotNull(context);
        getEditor(context).putInt("waterclose", value).apply();
    }

    public static boolean isInterstitialAdEnabled(Context mContext) {
        // Defaults to true, so interstitials are allowed until a false value is stored.
        return getPrefs(mContext).getBoolean("InterstitialAd", true);
    }

    /**
     * These one-line methods are aliases; each returns exactly what the method it calls returns.
     */
    public static boolean isInterstitialEnabled(Context mContext) { return isInterstitialAdEnabled(mContext); }
    public static boolean isFacebookAd(Context context) { return isAdNetworkFb(context); }
    public static boolean isFacebookAdEnabled(Context context) { return isAdNetworkFb(context); }
    public static boolean isFacebookAdsEnabled(Context context) { return isAdNetworkFb(context); }
    public static boolean isFacebookNativeEnabled(Context mContext) { return isNativeFbAdNetwork(mContext); }

    public static boolean isAdNetworkFb(Context context) {
        Intrinsics.checkNotNull(context);
        return getPrefs(context).getBoolean("AdNetworkFB", false);
    }

    public static boolean isNativeFbAdNetwork(Context mContext) {
        return getPrefs(mContext).getBoolean("isNativeAdNetworkFB", false);
    }


    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        // Produces the same "dd-MM-yyyy" text that getDaysSinceInstall parses and that is stored
        // under "installeddate".
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return df.format(currentDate);
    }


    public static String getDaysSinceInstall(Context context) {
        String daysText = "0";
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            // Both dates are parsed as UTC midnight, so their difference is a whole number of days
            // and daylight saving time cannot shift it.
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Intrinsics.checkNotNull(context);
            String oldDate =
                    getPrefs(context).getString("installeddate", INSTANCE.getCurrentDate());
            Intrinsics.checkNotNull(oldDate);
            Date date1 = df.parse(oldDate);
            String newDate = getCurrentDate();
            Intrinsics.checkNotNull(newDate);
            Date date2 = df.parse(newDate);
            if (date2 != null && date1 != null) {
                // Each division truncates. For two dates three days apart: 259200000 ms becomes
                // 259200 s, then 4320 min, then 72 h, then 3 days.
                long seconds = (date2.getTime() - date1.getTime()) / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = (hours / 24);
                // If the stored date is later than today, the result is negative.
                daysText = String.valueOf((int) days);
            }
        } catch (Exception e) {
            // Any parse failure leaves the result at "0" instead of throwing.
            e.printStackTrace();
        }
        return daysText;
    }

    public static void setPolicyAccepted(
            Context mContext,
            boolean value
    ) {
        getEditor(mContext).putBoolean("isPolicyAccepted", value)
                .apply();
    }


    public final boolean isRateUs(Context mContext) {
        return getPrefs(mContext).getBoolean("is_rate_us", false);
    }

    public static void setLastAdDate(Context mContext, Long lastAdDate) {
        // Throws on a null argument before it is unboxed to a long.
        Intrinsics.checkNotNull(lastAdDate);
        getEditor(mContext).putLong("last_date_for_ads", lastAdDate)
                .apply();
    }

    public static void setLastAdTime(Context mContext, Long lastAdTime) { setLastAdDate(mContext, lastAdTime); }
    public static long getLastAdTime(Context mContext) { return getLastAdDate(mContext); }

    public static long getLastAdDate(Context mContext) {
        // Returns 0 when no ad time was ever stored.
        return getPrefs(mContext).getLong("last_date_for_ads", 0L);
    }

    public static boolean isAdEnabled(Context mContext) { return isAdShown(mContext); }
    public static boolean isAdsEnabled(Context mContext) { return isAdShown(mContext); }

    public static boolean isAdShown(Context mContext) {
        // Defaults to true, so ads are shown until a false value is stored.
        return getPrefs(mContext).getBoolean("adShow", true);
    }

    public static long getAdInterval(Context mContext) { return getAdDuration(mContext); }

    public static long getAdDuration(Context mContext) {
        // The default of 150000 ms is 150 seconds, or two and a half minutes.
        return getPrefs(mContext).getLong("adDuration", 150000L);
    }

    /*DarkMode*/
    public static boolean isDarkMode(Context mContext) {
        return getPrefs(mContext).getBoolean(
                "DarkMode",
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        );
    }

    public static SharedPreferences getPreferences(Context context) { return getPrefs(context); }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("MP_zallelin", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        // Each call opens a new editor, so a change is saved only if apply or commit is called on
        // that same editor.
        return context.getSharedPreferences("MP_zallelin", Context.MODE_PRIVATE)
                .edit();
    }

    public final String getCurrentWhatsApp(Context context) {
        Intrinsics.checkNotNull(context);
        // Returns an empty string when no value was stored.
        return getPrefs(context).getString("CurrentWhatsApp", "");
    }
}
