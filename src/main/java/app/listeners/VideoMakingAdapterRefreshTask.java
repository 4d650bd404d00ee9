/*
 * Runnable that tells the image list adapter of VideoMakingActivity that its whole data set
 * changed, so the list rebinds its visible items. A null adapterImageList throws Kotlin's
 * uninitialized-property exception instead.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zallelin.design.VideoMakingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingAdapterRefreshTask implements Runnable {

    public final VideoMakingActivity activity;

    public VideoMakingAdapterRefreshTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = activity.adapterImageList;
        if (adapter != null) {
            // Notifies the adapter's observers that the image list changed
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterImageList");
            throw null;
        }
    }
}
