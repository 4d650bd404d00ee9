/*
 * Click listener that closes the search of the bound SimpleSearchView whenever the view it is
 * attached to is clicked.
 */
package app.ui.search;

import android.view.View;

import com.zallelin.simplesearchview.SimpleSearchView;

public final class SearchBackListener implements View.OnClickListener {
    public final SimpleSearchView searchView;

    public SearchBackListener(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        searchView.closeSearch();
    }
}
