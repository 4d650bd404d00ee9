package app.ui.search;

import android.view.MenuItem;

import com.zallelin.simplesearchview.SimpleSearchView;

/**
 * Menu click listener that opens the bound search view with showSearch(true) and returns true to
 * consume the click.
 */
public final class SearchMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final SimpleSearchView searchView;

    public SearchMenuItemListener(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        searchView.showSearch(true);
        return true;
    }
}
