package app.ui.search;

import android.view.View;

import com.zallelin.simplesearchview.SimpleSearchView;

/**
 * Clears the search text by setting it to null, then tells the registered SearchViewListener that
 * the query was cleared; with no listener set, only the text is cleared.
 */
public final class SearchClearListener implements View.OnClickListener {
    public final SimpleSearchView searchView;

    public SearchClearListener(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        SimpleSearchView simpleSearchView = searchView;
        simpleSearchView.searchEditText.setText((CharSequence) null);
        SimpleSearchView.SearchViewListener searchViewListener = simpleSearchView.searchViewListener;
        if (searchViewListener != null) searchViewListener.onQueryTextCleared();
    }
}
