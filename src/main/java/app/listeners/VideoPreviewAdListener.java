/*
 * After an ad on VideoPreviewActivity closes, clears the shared app-open loading flag and acts on
 * the activity's pendingAction.
 */
package app.listeners;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.utils.AppOpenManager;
import kotlin.text.StringsKt;

public final class VideoPreviewAdListener extends AdListener {

    public final VideoPreviewActivity activity;

    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        // "back" and "backhome" match ignoring case; they finish the screen or navigate home.
        // "resume" must match exactly and only clears the action. Any other value is left
        // unchanged.
        if (StringsKt.equals(activity.pendingAction, "back", true)) {
            Activity context = activity.context;
            context.finish();
        } else if (StringsKt.equals(activity.pendingAction, "backhome", true)) {
            activity.navigateHome();
        } else if (activity.pendingAction.equals("resume")) {
            activity.pendingAction = "";
        }

    }

    public VideoPreviewAdListener(final VideoPreviewActivity activity) {
        super();
        this.activity = activity;
    }

}
