/*
 * Acts on the preview screen's pending action once a Facebook interstitial is dismissed, after
 * first clearing the app-open loading flag.
 */
package app.listeners;

import android.app.Activity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.utils.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PreviewAdDismissListener extends AbstractAdListener {
    public final VideoPreviewActivity activity;

    public PreviewAdDismissListener(VideoPreviewActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Activity context;
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
        // "back" finishes the activity through its stored context and "backhome" navigates home,
        // both matched ignoring case. "resume" must match exactly and only clears the action. Any
        // other value leaves the screen as it is.
        if (StringsKt.equals(this.activity.pendingAction, "back", true)) {
            context = this.activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            context.finish();
        } else if (StringsKt.equals(this.activity.pendingAction, "backhome", true)) {
            this.activity.navigateHome();
        } else if (this.activity.pendingAction.equals("resume")) {
            this.activity.pendingAction = "";
        }

    }
}
