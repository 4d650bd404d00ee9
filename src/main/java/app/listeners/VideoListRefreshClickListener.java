/*
 * Retry handler for the category list's empty-result view. It plays the tap sound, hides that
 * view, shows the loading indicator and reloads the list with the current sortBy.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoListRefreshClickListener implements View.OnClickListener {
    public final VideoListByCatActivity activity;

    public VideoListRefreshClickListener(VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoListByCatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals.instance.playSound(activity.getContext(), R.raw.button_tap);
        activity.getBinding().llNoSearch.setVisibility(View.GONE);
        activity.setLoadingIndicator(true);
        // Unlike the popular option, this does not set isRefreshing. It only reuses the sort key
        // already on the activity.
        activity.loadVideoList("", activity.sortBy);
    }
}
