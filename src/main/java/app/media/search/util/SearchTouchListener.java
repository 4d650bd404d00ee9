package app.media.search.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports only the first touch of a gesture to onTouch(View).
 */
public abstract class SearchTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN && onTouch(view);
    }

    public abstract boolean onTouch(View view);
}
