/*
 * Puts the status fragment into its loading state by emptying its items, refreshing the adapter,
 * showing the loading view and hiding the empty-state layout. ListLoadedRunnable hides the loading
 * view again later.
 */
package app.media.downloads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* Clears the list and shows the loading indicator */
public class ResetListRunnable implements Runnable {
    public final StatusFragmentCallback owner;

    public ResetListRunnable(StatusFragmentCallback statusFragmentCallback) {
        this.owner = statusFragmentCallback;
    }

    @Override
    public void run() {
        owner.statusFragment.items.clear();
        RecyclerView.Adapter adapter = owner.statusFragment.adapter;
        // The adapter is notified only if it exists, but items is cleared either way.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        owner.statusFragment.binding.loadingView.setVisibility(View.VISIBLE);
        // Hides the empty-state layout so an earlier empty result does not stay visible while the
        // list reloads.
        owner.statusFragment.binding.noStatusLayout.setVisibility(View.GONE);
    }
}
