/*
 * Click handler for an InstaCropActivity that starts or pauses its player, or shakes views instead
 * while an ad is showing.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.InstaCropActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CropToggleClickListener implements View.OnClickListener {
    public final InstaCropActivity activity;

    @Override
    final public void onClick(View view) {
        InstaCropActivity instaCropActivity = this.activity;
        Intrinsics.checkNotNullParameter(instaCropActivity, "this$0");
        // While adShowing is true, the player is left alone and shakeViews gives feedback instead.
        if (!instaCropActivity.adShowing) {
            com.google.android.exoplayer2.SimpleExoPlayer player = instaCropActivity.player;
            Intrinsics.checkNotNull(player);
            // Inverts getPlayWhenReady, so a paused player starts and a playing one pauses; a null
            // player makes checkNotNull throw first.
            instaCropActivity.setPlayback(!player.getPlayWhenReady());
            return;
        }
        instaCropActivity.shakeViews();
    }

    public CropToggleClickListener(InstaCropActivity instaCropActivity) {
        activity = instaCropActivity;
    }
}
