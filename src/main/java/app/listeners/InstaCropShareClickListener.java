package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zallelin.design.InstaCropActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class InstaCropShareClickListener implements View.OnClickListener {
    public final InstaCropActivity activity;

    /**
     * @param activity The activity where the onClick event is created.
     */
    public InstaCropShareClickListener(InstaCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InstaCropActivity activity = this.activity;
        // Play the tap sound
        Globals.instance.playSound(activity.getContext(), R.raw.button_tap);
        // The action string must match the one the receiver listens for. ShareToFeeds is the only
        // extra and is always false here.
        Intent intent = new Intent("com.zallelin.BR_INSTA_CROP");
        intent.putExtra("ShareToFeeds", false);
        // onBackPressed runs before the broadcast is sent.
        activity.onBackPressed();
        // Send a broadcast telling the receiver not to share to feeds
        activity.sendBroadcast(intent);
    }
}
