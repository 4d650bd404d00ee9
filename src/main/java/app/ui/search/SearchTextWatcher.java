package app.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.zallelin.simplesearchview.SimpleSearchView;

/**
 * Mirrors text edits into the search view's query, clear button and emptiness state.
 */
public class SearchTextWatcher extends TextWatcherAdapter {
    public final SimpleSearchView searchView;

    public SearchTextWatcher(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        SimpleSearchView simpleSearchView = searchView;
        // Edits made while ignoreTextChanges is set leave all state untouched.
        if (simpleSearchView.ignoreTextChanges) return;
        searchView.query = s;
        boolean isEmpty = TextUtils.isEmpty(s);
        if (!isEmpty)
            searchView.clearButton.setVisibility(View.VISIBLE);
        else
            searchView.clearButton.setVisibility(View.GONE);
        searchView.onQueryEmptyChanged(isEmpty);
        // The listener fires only when the text differs from oldQuery, e.g. replacing "cat" with
        // "cat" sends nothing; oldQuery is updated even with no listener set.
        if (simpleSearchView.searchViewListener != null && !TextUtils.equals(s, simpleSearchView.oldQuery)) {
            searchView.searchViewListener.onQueryTextChange(s.toString());
        }
        searchView.oldQuery = s.toString();
    }
}
