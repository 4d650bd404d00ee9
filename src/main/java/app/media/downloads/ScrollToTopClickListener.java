/*
 * Click handler that smoothly scrolls the owning fragment's recyclerList back to its first item.
 */
package app.media.downloads;

import android.view.View;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final DownloadedStatusesFragment owner;

    public ScrollToTopClickListener(DownloadedStatusesFragment self) {
        owner = self;
    }

    @Override
    public final void onClick(final View view) {
        owner.binding.recyclerList.smoothScrollToPosition(0);
    }
}
