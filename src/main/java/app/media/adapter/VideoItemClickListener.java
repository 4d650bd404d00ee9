/*
 * Opens a downloaded video from its list row: after the tap sound it casts the adapter's activity
 * to MyVideoActivity and passes the model's file path to showAdThenOpen.
 */
package app.media.adapter;

import android.view.View;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;

import java.util.Objects;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoItemClickListener implements View.OnClickListener {
    public final DownloadedVideoAdapter adapter;
    public final DownloadedVideoAdapter.VideoViewHolder holder;
    public final ModelSD model;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(adapter.activity, R.raw.button_tap);
        MyVideoActivity activity = ((MyVideoActivity) adapter.activity);

        // The returned position is discarded; the file path comes from the model captured at
        // construction, not from the holder.
        holder.getLayoutPosition();
        // Throws NullPointerException if the adapter has no activity, before showAdThenOpen is
        // reached; a host of any other type fails earlier at the cast.
        Objects.requireNonNull(activity);
        activity.showAdThenOpen(model.getFilePath());
    }

    public VideoItemClickListener(DownloadedVideoAdapter adapter, DownloadedVideoAdapter.VideoViewHolder holder,
                                  ModelSD model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }
}
