/*
 * Watches a RecyclerView's scrolling and asks a subclass for the next page when the last visible
 * item comes within a threshold of the end of the list. Each scroll event reads the item count and
 * the last visible position from the layout manager. The loading flag then gates requests: after
 * onLoadMore it stays true until the item count grows past previousTotal, so only one page is
 * requested at a time. currentPage starts at 1, so the first request is for page 2.
 */
package app.ui.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int visibleThreshold = 5;

    public int currentPage = 1;

    public int previousTotal = 0;

    public boolean loading = true;

    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(StaggeredGridLayoutManager layoutManager){
        this.layoutManager = layoutManager;
        // The threshold counts items, so it scales with the columns: with 2 spans it becomes 5 × 2
        // = 10.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }


    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;
        RecyclerView.LayoutManager lm = this.layoutManager;
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) lm;
            // A staggered grid reports one last-visible position per span, and the loop below
            // keeps the largest. For example, [14, 17] gives 17, and an empty array leaves 0.
            int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
            int maxSize = 0;
            int[] lastVisiblePositions = lastVisibleItemPositions;
            int _lastIndex = lastVisiblePositions.length - 1;
            if (_lastIndex >= 0) {
                int _position = 0;
                while (true) {
                    int it = _position + 1;
                    if (_position == 0) {
                        maxSize = lastVisiblePositions[_position];
                    } else if (lastVisiblePositions[_position] > maxSize) {
                        maxSize = lastVisiblePositions[_position];
                    }
                    if (it > _lastIndex) {
                        break;
                    }
                    _position = it;
                }
            }

            lastVisibleItemPosition = maxSize ;
        } else if (lm instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) lm;
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        } else if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        }


        // A shrinking count means the data was reset. Paging restarts at 0 so the next load asks
        // for page 1; the items shown now count as arrived, and an empty list waits for them.
        if (totalItemCount < previousTotal) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            this.loading = false;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: with a threshold of 10, 20 items and last visible position 11, 11 + 10 = 21 >
        // 20, so page currentPage + 1 is requested. Loading then blocks further calls until the
        // count grows.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }

    }

}
