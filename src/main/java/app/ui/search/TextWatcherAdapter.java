package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Empty beforeTextChanged and afterTextChanged, so subclasses need to implement only
 * onTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
