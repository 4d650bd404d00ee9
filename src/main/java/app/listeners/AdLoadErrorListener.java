/*
 * Logs each failed ad load at error level, using the LoadAdError's string form as the message, and
 * does nothing else with the failure.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadErrorListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Log.e("onAdFailedToLoad : ", Intrinsics.stringPlus(errorCode.toString(), ""));
    }
}
