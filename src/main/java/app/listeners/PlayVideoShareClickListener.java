/*
 * Click handler that runs PlayVideoActivitys' "share" action and then logs a "template_share"
 * analytics event.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoShareClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public PlayVideoShareClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys playVideoActivitys = this.activity;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        // The share action runs before the activity field is checked, so it has already happened
        // when a missing activity throws below.
        playVideoActivitys.handleActionClick("share");
        Globals instance = Globals.instance;
        Activity activity2 = playVideoActivitys.activity;
        if (activity2 != null) {
            // logEvent gets the activity's activity field as its context.
            instance.logEvent(activity2, "template_share");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
