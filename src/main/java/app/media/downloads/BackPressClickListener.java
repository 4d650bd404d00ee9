/*
 * Click handler that makes the owning slider fragment's host activity handle a back press, as the
 * system back button would.
 */
package app.media.downloads;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final VideoSliderFragment owner;

    public BackPressClickListener(VideoSliderFragment self) {
        owner = self;
    }

    @Override
    public final void onClick(final View view) {
        owner.activity.onBackPressed();
    }
}
