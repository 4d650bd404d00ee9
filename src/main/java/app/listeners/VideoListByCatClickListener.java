/*
 * Retry button handler for the category video list. It plays the tap sound, shows the loading
 * layout, hides the no-internet layout, and 1.5 seconds later runs RefreshVisibilityTask on the
 * activity.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoListByCatClickListener implements View.OnClickListener {
    public final VideoListByCatActivity activity;

    public VideoListByCatClickListener(VideoListByCatActivity videoListByCatActivity) {
        this.activity = videoListByCatActivity;
    }

    @Override
    public final void onClick(View view) {
        Globals.INSTANCE.playSound(activity.getMContext(), R.raw.button_tap);
        activity.getMBinding().loadingLayout.setVisibility(View.VISIBLE);
        activity.getMBinding().noInternetLayout.setVisibility(View.GONE);
        // Retry after a short delay
        new Handler().postDelayed(new RefreshVisibilityTask(activity), 1500L);
    }
}
