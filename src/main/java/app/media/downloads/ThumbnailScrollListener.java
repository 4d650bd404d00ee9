/*
 * Click handler that smoothly scrolls the owning status fragment's recyclerView back to position
 * 0.
 */
package app.media.downloads;

import android.view.View;

public final class ThumbnailScrollListener implements View.OnClickListener {
    public final StatusFragment owner;

    public ThumbnailScrollListener(StatusFragment self) {
        owner = self;
    }

    @Override
    public final void onClick(final View view) {
        owner.binding.recyclerView.smoothScrollToPosition(0);
    }
}
