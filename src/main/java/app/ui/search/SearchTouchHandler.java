package app.ui.search;

import android.view.View;

import app.media.search.util.SearchTouchListener;

import com.zallelin.simplesearchview.SimpleSearchView;

/**
 * Touch handler that forwards every touch on the search view to its SearchTouchCallback, when one
 * is set, and always returns false.
 */
public class SearchTouchHandler extends SearchTouchListener {
    public final SimpleSearchView searchView;

    public SearchTouchHandler(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onTouch(View view) {
        SimpleSearchView.SearchTouchCallback searchTouchCallback = searchView.searchTouchCallback;
        if (searchTouchCallback != null) searchTouchCallback.onSearchViewTouched();
        return false;
    }
}
