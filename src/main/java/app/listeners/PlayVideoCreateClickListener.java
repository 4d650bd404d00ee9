/*
 * Handles the create button on the video playback screen. It logs a "create_button" event through
 * Globals and then passes the "create" action to the activity's onCreateClick.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;

public final class PlayVideoCreateClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public PlayVideoCreateClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        Globals.INSTANCE.logEvent(activity.mContext, "create_button");
        activity.onCreateClick("create");
    }
}
