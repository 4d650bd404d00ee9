/*
 * Shared click listener, held in the singleton instance, whose onClick does nothing.
 */
package app.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    // Clicks are deliberately ignored.
    @Override
    public final void onClick(View view) {
    }
}
