/*
 * On every scroll, shows the fragment's floating button when the first column's first visible item
 * is past position 5, and hides it otherwise.
 */
package app.media.downloads;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ScrollToggleListener extends RecyclerView.OnScrollListener {

    public final StaggeredGridLayoutManager layoutManager;
    public final DownloadedVideosFragment fragment;

    public ScrollToggleListener(StaggeredGridLayoutManager layoutManager, DownloadedVideosFragment fragment) {
        this.layoutManager =
                layoutManager;
        this.fragment = fragment;
    }
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Index 0 is the first column. For example, position 6 shows the button and position 5
        // hides it.
        if (layoutManager.findFirstVisibleItemPositions(null)[0] > 5)
            fragment.binding.fab.show();
        else
            fragment.binding.fab.hide();
    }
}
