package app.ui.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zallelin.simplesearchview.SimpleSearchView;

/**
 * When the watched view gains focus, moves focus to the search EditText and force-shows the soft
 * keyboard for it; losing focus does nothing. The keyboard step is skipped if no
 * InputMethodManager is returned.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SimpleSearchView searchView;

    public SearchFocusListener(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SimpleSearchView simpleSearchView = searchView;
        if (hasFocus) {
            EditText editText = simpleSearchView.searchEditText;
            editText.requestFocus();
            InputMethodManager inputMM = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMM != null) inputMM.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }
}
