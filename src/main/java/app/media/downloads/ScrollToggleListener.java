package app.media.downloads;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Shows or hides the fab while the grid scrolls. The fragment's binding must be set before the
 * first scroll event.
 */
public final class ScrollToggleListener extends RecyclerView.r {

    public final StaggeredGridLayoutManager layoutManager;
    public final DownloadedVideosFragment fragment;

    public ScrollToggleListener(StaggeredGridLayoutManager layoutManager, DownloadedVideosFragment fragment) {
        this.layoutManager =
                layoutManager;
        this.fragment = fragment;
    }
    @Override
    public void b(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Five is the threshold applied to the first entry of the layout manager's array.
        if (layoutManager.i1(null)[0] > 5)
            fragment.binding.fab.p();
        else
            fragment.binding.fab.i();
    }
}
