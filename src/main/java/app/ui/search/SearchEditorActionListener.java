package app.ui.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zallelin.simplesearchview.SimpleSearchView;

/**
 * Submits the search query for every editor action, whatever the actionId or key event, and
 * returns true so the action counts as handled.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SimpleSearchView searchView;

    public SearchEditorActionListener(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SimpleSearchView simpleSearchView = searchView;
        simpleSearchView.submitQuery();
        return true;
    }
}
