/*
 * Ad listener created with a search screen and a list position. On a failed load, it checks that
 * the LoadAdError is non-null and then only logs it, without touching the search list.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.SearchVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAdErrorListener extends AdListener {
    public final int position;
    public final SearchVideoActivity activity;

    public SearchAdErrorListener(SearchVideoActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Log.e("onAdFailedToLoad", Intrinsics.stringPlus("remove ", errorCode));
    }
}
