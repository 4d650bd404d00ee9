package app.listeners;

import android.os.Handler;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppOpenManager;

// Opens the pending screen, or runs the exit step, once the Facebook interstitial closes.
public final class MainInterstitialAdListener extends AbstractAdListener {
    public final MainActivitys mainActivity;

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // isLoadingAd is cleared on every dismissal, before either branch.
        AppOpenManager.isLoadingAd = false;
        // exitApp runs only when pendingAction matches "ExitApp", ignoring case. Any other value,
        // including null, goes to the pending screen.
        if (!"ExitApp".equalsIgnoreCase(mainActivity.pendingAction)) {
            mainActivity.openPendingScreen();
        } else {
            mainActivity.exitApp("");
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
        if ("ExitApp".equalsIgnoreCase(mainActivity.pendingAction)) {
            Handler handler = new Handler();
            final MainActivitys activity = mainActivity;
            // The task runs 500 ms later on the looper of the thread that created the Handler.
            handler.postDelayed(new MainBindingUpdateTask(activity), 500L);
        }
    }

    public MainInterstitialAdListener(final MainActivitys mainActivity) {
        this.mainActivity = mainActivity;
    }
}
