/*
 * Reacts to a template tap: it plays the tap sound, logs a "template_clicked" analytics event,
 * then hands the tapped ModelVideoList to the adapter's host activity. In VideoListByCatActivity
 * it sets selectedVideo and calls showAdThenNavigate; in SearchVideoActivity it sets videoList and
 * calls showInterstitialThenExit; any other host gets only the sound and the event.
 */
package app.media.adapter;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.design.SearchVideoActivity;
import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelVideoList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class TemplateClickListener implements View.OnClickListener {
    public final VideoListAdapter2 adapter;
    public final ModelVideoList video;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(adapter.activity, R.raw.button_tap);

        Bundle data = new Bundle();
        data.putString("template_clicked", "template_clicked");
        FirebaseAnalytics.getInstance(adapter.activity).logEvent("template_clicked", data);


        // The video is stored on the activity before the ad call, so it is in place when the ad
        // flow continues.
        if (adapter.activity instanceof VideoListByCatActivity) {
            ((VideoListByCatActivity) adapter.activity).selectedVideo = video;
            ((VideoListByCatActivity) adapter.activity).showAdThenNavigate();
        } else if (adapter.activity instanceof SearchVideoActivity) {
            ((SearchVideoActivity) adapter.activity).videoList = video;
            ((SearchVideoActivity) adapter.activity).showInterstitialThenExit();
        }
    }

    public TemplateClickListener(VideoListAdapter2 adapter, ModelVideoList video) {
        this.adapter = adapter;
        this.video = video;
    }
}
