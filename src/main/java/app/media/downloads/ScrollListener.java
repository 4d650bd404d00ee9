package app.media.downloads;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

/**
 * Switches the add button between two states depending on the scroll position.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

    private final StaggeredGridLayoutManager layoutManager;
    private final CreatedVideosFragment fragment;

    public ScrollListener(@NotNull StaggeredGridLayoutManager layoutManager, @NotNull CreatedVideosFragment fragment) {
        super();

        this.layoutManager = layoutManager;

        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        int[] first = this.layoutManager.findFirstVisibleItemPositions(null);

        // Only the array's first entry is checked. Above 5 it calls show(), and at 5 or below it
        // calls hide(), on every scroll event.
        if (first[0] > 5) {
            fragment.getBinding().faButtonAdd.show();
        } else {
            fragment.getBinding().faButtonAdd.hide();
        }
    }
}
