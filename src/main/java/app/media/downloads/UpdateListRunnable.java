/*
 * Applies one batch of loaded items to the statuses fragment. It appends the items to the list,
 * hides the progress bar and notifies the adapter. It then shows the grid or the empty layout,
 * based on the list's total size.
 */
package app.media.downloads;

import android.view.View;

import com.zallelin.models.ModelSD;

import java.util.ArrayList;

public class UpdateListRunnable implements Runnable {

    public final StatusListener listener;
    public final ArrayList<ModelSD> items;

    public UpdateListRunnable(StatusListener listener, ArrayList<ModelSD> arrayList) {
        this.listener = listener;
        items = arrayList;
    }

    @Override
    public void run() {

        // Appends without clearing, so a reload must empty the list first, as refreshList does.
        // This touches views and so must run on the main thread.
        this.listener.fragment.mediaItems.addAll(items);
        this.listener.fragment.binding.progressBar.setVisibility(View.GONE);
        this.listener.fragment.adapter.notifyDataSetChanged();
        // The check uses the total list size after the append, not the batch size. For example, 3
        // existing items plus an empty batch still shows the grid.
        if (this.listener.fragment.mediaItems.size() > 0) {
            this.listener.fragment.binding.layoutEmpty.setVisibility(
                    View.GONE
            );
            this.listener.fragment.binding.recyclerList.setVisibility(
                    View.VISIBLE
            );
        } else {
            this.listener.fragment.binding.layoutEmpty.setVisibility(
                    View.VISIBLE
            );
            this.listener.fragment.binding.recyclerList.setVisibility(
                    View.GONE
            );
        }
    }
}
