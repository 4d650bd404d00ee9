package com.zallelin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. Every value is stored in the "MP_zallelin" preferences file.
 */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();

    private AppPreferences() {
    }

    public final int getWaterClose(Context context) {
        Intrinsics.checkNotNull(context);
        return getPrefs(context).getInt("waterclose", 0);
    }

    public final void setWaterClose(Context context, int value) {
        Intrinsics.checkNotNull(context);
        getEditor(context).putInt("waterclose", value).apply();
    }

    /**
     * Defaults to enabled until a value is stored.
     */
    public final boolean isInterstitialAdEnabled(Context mContext) {
        return getPrefs(mContext).getBoolean("InterstitialAd", true);
    }

    public final boolean isAdNetworkFb(Context context) {
        Intrinsics.checkNotNull(context);
        return getPrefs(context).getBoolean("AdNetworkFB", false);
    }

    public final boolean isNativeFbAdNetwork(Context mContext) {
        return getPrefs(mContext).getBoolean("isNativeAdNetworkFB", false);
    }


    public final String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return df.format(currentDate);
    }


    /**
     * Whole days from "installeddate" to today. A missing date defaults to today, and a parse
     * failure is caught, so both give "0".
     */
    public final String getDaysSinceInstall(Context context) {
        String valuess = "0";
        try {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Intrinsics.checkNotNull(context);
            String oldDate =
                    getPrefs(context).getString("installeddate", INSTANCE.getCurrentDate());
            Intrinsics.checkNotNull(oldDate);
            Date date1 = df.parse(oldDate);
            String newDate = getCurrentDate();
            Intrinsics.checkNotNull(newDate);
            Date date2 = df.parse(newDate);
            if (date2 != null && date1 != null) {
                // Example: two days apart is 172800000 ms → 172800 s → 2880 min → 48 h → 2. Each
                // division truncates, so partial days are dropped.
                long seconds = (date2.getTime() - date1.getTime()) / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                long days = (hours / 24);
                valuess = String.valueOf((int) days);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valuess;
    }

    public final void setPolicyAccepted(
            Context mContext,
            boolean value
    ) {
        getEditor(mContext).putBoolean("isPolicyAccepted", value)
                .apply();
    }


    public final boolean isRateUs(Context mContext) {
        return getPrefs(mContext).getBoolean("is_rate_us", false);
    }

    /**
     * The Long is unboxed when stored, so a null value throws.
     */
    public final void setLastAdDate(Context mContext, Long lastAdDate) {
        Intrinsics.checkNotNull(lastAdDate);
        getEditor(mContext).putLong("last_date_for_ads", lastAdDate)
                .apply();
    }

    public final long getLastAdDate(Context mContext) {
        return getPrefs(mContext).getLong("last_date_for_ads", 0L);
    }

    public final boolean isAdShown(Context mContext) {
        return getPrefs(mContext).getBoolean("adShow", true);
    }

    public final long getAdDuration(Context mContext) {
        return getPrefs(mContext).getLong("adDuration", 150000L);
    }

    /*DarkMode*/
    public final boolean isDarkMode(Context mContext) {
        // If no value is stored, dark mode defaults to on below Android 10 (Q) and off from Q
        // upward.
        return getPrefs(mContext).getBoolean(
                "DarkMode",
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        );
    }

    /**
     * getEditor opens the same file, so keys written there are read back here.
     */
    public final SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("MP_zallelin", Context.MODE_PRIVATE);
    }

    public final SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences("MP_zallelin", Context.MODE_PRIVATE)
                .edit();
    }

    /**
     * Returns an empty string when no value has been stored.
     */
    public final String getCurrentWhatsApp(Context context) {
        Intrinsics.checkNotNull(context);
        return getPrefs(context).getString("CurrentWhatsApp", "");
    }
}
