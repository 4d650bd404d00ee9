/*
 * Puts a loaded native ad into the search results list at the position this listener was built
 * for, then tells the adapter that one item changed. Only a null entry at that position is filled.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.SearchVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchVideoAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SearchVideoActivity activity;
    public final int position;

    public SearchVideoAdLoadedListener(SearchVideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        SearchVideoActivity activity = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // If the position is past the end of the list, or the entry is already non-null, the new
        // ad is dropped. A second load for the same position therefore does nothing.
        if (activity.videoItems.size() > i && activity.videoItems.get(i) == null) {
            activity.videoItems.set(i, unifiedNativeAd);
            RecyclerView.Adapter<?> videoAdapter = activity.videoAdapter;
            if (videoAdapter != null) {
                videoAdapter.notifyItemRangeChanged(i, 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterVideoListByCat");
                throw null;
            }
        }
    }
}
