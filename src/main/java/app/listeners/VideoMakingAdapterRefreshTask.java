package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zallelin.design.VideoMakingActivity;

/**
 * Must only run after adapterImageList is assigned, otherwise it throws a NullPointerException.
 */
public final class VideoMakingAdapterRefreshTask implements Runnable {

    public final VideoMakingActivity activity;

    public VideoMakingAdapterRefreshTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecyclerView.e_2 adapter = activity.adapterImageList;
        if (adapter != null) {
            // Notifies the adapter's observers that the image list changed
            adapter.a_4.b();
        } else {
            l.l.b.d_2.l("adapterImageList");
            throw null;
        }
    }
}
