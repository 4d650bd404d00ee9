/*
 * Moves the highlight in a SelectedImagesAdapter to the tapped row: it redraws the old selected
 * row, stores the holder's current adapter position as selectedPosition, and redraws the new one,
 * so only these two rows are rebound.
 */
package app.media.adapter;

import android.view.View;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SelectionClickListener
        implements View.OnClickListener {
    public final SelectedImagesAdapter adapter;
    public final SelectedImagesAdapter.SelectedImageHolder holder;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(adapter.activity, R.raw.button_tap);
        // Must run before the reassignment, or the old row would keep its highlight.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition=holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
    }

    public SelectionClickListener(SelectedImagesAdapter adapter, SelectedImagesAdapter.SelectedImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
