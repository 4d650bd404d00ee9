/*
 * Delivers a loaded list to the status fragment reached through StatusFragmentCallback. If the
 * fragment still has an activity, it hides the loading view and either replaces the fragment's
 * items with the new ones or, for an empty list, clears them and shows the no-status layout.
 */
package app.media.downloads;

import android.view.View;

import java.util.ArrayList;

public class ListLoadedRunnable implements Runnable {

    public final StatusFragmentCallback owner;

    /**
     * The new results; their elements are copied into the fragment's own items list, and the
     * fragment keeps its own list object.
     */
    public final ArrayList items;

    public ListLoadedRunnable(StatusFragmentCallback statusFragmentCallback, ArrayList it) {
        this.owner = statusFragmentCallback;
        this.items = it;
    }
    @Override
    public void run() {
        // When activity is null, the whole update is skipped and the loaded items are dropped.
        if (owner.statusFragment.activity != null) {

            // Hide Loading Indicator
            owner.statusFragment.binding.loadingView.setVisibility(View.GONE);

            // Add to Items List
            if (items.size() > 0) {
                owner.statusFragment.binding.noStatusLayout.setVisibility(View.GONE);
                // Clearing before addAll replaces the contents instead of appending: 5 old items
                // and a new list of 3 leave exactly 3.
                owner.statusFragment.items.clear();
                owner.statusFragment.items.addAll(items);
                owner.statusFragment.adapter.notifyDataSetChanged();
            } else {
                // On an empty result the old items are cleared and the empty view is shown.
                owner.statusFragment.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        owner.statusFragment.binding.noStatusLayout.setVisibility(View.VISIBLE);
                        owner.statusFragment.items.clear();
                        owner.statusFragment.adapter.notifyDataSetChanged();
                    }
                });
            }
        }

    }

}
