/*
 * Callback for a native ad loaded for one row of the category video list. It puts the ad into the
 * activity's items at its stored position and redraws just that row, but only if the slot still
 * exists and is still null.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.VideoListByCatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListItemLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VideoListByCatActivity activity;
    public final int position;

    public VideoListItemLoadListener(VideoListByCatActivity videoListByCatActivity, int i) {
        this.activity = videoListByCatActivity;
        this.position = i;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd loadedAd) {
        VideoListByCatActivity this$0 = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With 10 items and null at position 4, the ad is stored and row 4 is redrawn. A position
        // of 12, or a slot that is already filled, leaves the list unchanged and the ad is
        // dropped.
        if (this$0.items.size() > i && this$0.items.get(i) == null) {
            this$0.items.set(i, loadedAd);
            RecyclerView.Adapter<?> adapter = this$0.adapterVideoListByCat;
            if (adapter != null) {
                adapter.notifyItemRangeChanged(i, 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterVideoListByCat");
                throw null;
            }
        }
    }
}
