/*
 * Clears the extra image path of one selected image and makes it the highlighted item. It takes
 * the holder's adapter position at click time to pick the entry in the activity's selectedImages,
 * marks that entry changed, moves selectedPosition there and redraws both the old and new
 * highlighted rows, then flags the activity's image list as changed.
 */
package app.media.adapter;

import android.view.View;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class ImageRemoveClickListener
        implements View.OnClickListener {
    public final SelectedImagesAdapter adapter;
    public final SelectedImagesAdapter.SelectedImageHolder holder;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(adapter.activity, R.raw.button_tap);
        GalleryAlbumActivity activity = (GalleryAlbumActivity) adapter.activity;
        // Read at click time; RecyclerView returns -1 when the holder has no current position.
        int n = holder.getAdapterPosition();
        SelectedImagesAdapter selectedAdapter = activity.adapterSelectedGalleryImages;
        // Redraws the previously highlighted row before selectedPosition moves, so its highlight
        // is cleared.
        selectedAdapter.notifyItemChanged(selectedAdapter.selectedPosition);
        activity.selectedImages.get(n).setImgPathExtra(null);
        activity.selectedImages.get(n).setChangesOccurs(true);
        SelectedImagesAdapter updatedAdapter = activity.adapterSelectedGalleryImages;
        updatedAdapter.selectedPosition = n;
        // Refresh the newly selected item
        updatedAdapter.notifyItemChanged(n);
        ((GalleryAlbumActivity) adapter.activity).isImageListChanged = true;
    }

    public ImageRemoveClickListener(SelectedImagesAdapter adapter, SelectedImagesAdapter.SelectedImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
