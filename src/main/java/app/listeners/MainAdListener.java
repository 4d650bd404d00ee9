/*
 * Ad listener bound to a list position on the main screen; when the ad there fails to load, it
 * logs the error code and asks the activity to scroll to that position.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.MainActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class MainAdListener extends AdListener {
    public final int position;

    public final MainActivitys mainActivity;

    public MainAdListener(MainActivitys mainActivity, int pos) {
        super();
        this.position = pos;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("onAdFailedToLoad", Intrinsics.stringPlus("remove ", errorCode));

        this.mainActivity.scrollToItem(position);
    }
}
