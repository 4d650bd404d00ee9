package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zallelin.design.MainActivitys;

/**
 * Puts a loaded native ad into its reserved null slot in the main list.
 */
public final class AdapterAdLoadedListener implements c.h.b.e.a.w.j_2.a {
    public final MainActivitys activity;
    public final int position;

    public AdapterAdLoadedListener(MainActivitys mainActivitys, int i)
    {
        this.activity = mainActivitys;
        this.position = i;
    }

    @Override
    public final void a(c.h.b.e.a.w.j_2 unifiedAd)
    {
        MainActivitys mainActivitys = this.activity;
        int i = this.position;
        int i2 = MainActivitys.BASE_VALUE;
        l.l.b.d_2.e(mainActivitys, "this$0");
        // The position must be in range and still null, as in FacebookNativeAdListener; otherwise
        // the ad is dropped.
        if (mainActivitys.items.size() > i && mainActivitys.items.get(i) == null) {
            mainActivitys.items.set(i, unifiedAd);
            RecyclerView.e_2 adapter = mainActivitys.adapterVideoList;
            if (adapter != null) {
                adapter.a_4.c(i, 1);
            } else {
                l.l.b.d_2.l("adapterVideoList");
                throw null;
            }
        }
    }
}
