/*
 * Clears the shared AppOpenManager loading flag when the ad closes, then opens the player on the
 * activity's current filePath.
 */
package app.listeners;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.utils.AppOpenManager;

public final class MyVideoAdCallback extends com.google.android.gms.ads.AdListener {

    public final MyVideoActivity activity;

    public MyVideoAdCallback(final MyVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        MyVideoActivity activity = this.activity;
        activity.openPlayer(activity.filePath);
    }
}
