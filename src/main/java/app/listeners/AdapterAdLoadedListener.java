/*
 * Places a loaded Google unified native ad into a reserved slot of the main activity's item list
 * and tells the video list adapter to redraw that row.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.MainActivitys;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivitys activity;
    public final int position;

    public AdapterAdLoadedListener(MainActivitys mainActivitys, int i)
    {
        this.activity = mainActivitys;
        this.position = i;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd)
    {
        MainActivitys mainActivitys = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        // The ad is stored only if the slot still exists and is still null, so a list that has
        // shrunk, or a slot already filled, is left untouched. For example, position 5 in a list
        // of 5 items is skipped.
        if (mainActivitys.items.size() > i && mainActivitys.items.get(i) == null) {
            mainActivitys.items.set(i, unifiedAd);
            RecyclerView.Adapter adapter = mainActivitys.adapterVideoList;
            if (adapter != null) {
                adapter.notifyItemChanged(i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterVideoList");
                throw null;
            }
        }
    }
}
