/*
 * Click handler that plays the tap sound and smoothly scrolls the category video list back to its
 * first item.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener
{
    public final VideoListByCatActivity activity;

    public ScrollToTopClickListener(VideoListByCatActivity videoListByCatActivity)
    {
        this.activity = videoListByCatActivity;
    }

    @Override
    public final void onClick(View view)
    {
        VideoListByCatActivity videoListByCatActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoListByCatActivity, "this$0");
        Globals.INSTANCE.playSound(videoListByCatActivity.getContext(), R.raw.button_tap);
        // smoothScrollToPosition animates through the items in between instead of jumping, and
        // position 0 is the first adapter item.
        videoListByCatActivity.mBinding.recyclerView.smoothScrollToPosition(0);
    }
}
