/*
 * Delivers a loaded album list to GalleryAlbumActivity: it hides the loading spinner, clears the
 * activity's pending task, appends the albums to the activity's own list, refreshes the album
 * adapter and opens the first album's files.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.models.AlbumFile;

import java.util.ArrayList;

import app.databinding.GalleryBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumsLoadedRunnable implements Runnable {
    public AlbumsLoadedRunnable(GalleryAlbumActivity galleryAlbumActivity, ArrayList list) {
        this.activity = galleryAlbumActivity;
        this.albums = list;
    }

    public final GalleryAlbumActivity activity;
    /**
     * Albums produced by the loader; their entries are appended to the activity's list, and this
     * list itself is not kept by the activity.
     */
    public final ArrayList albums;

    @Override
    public final void run() {
        GalleryAlbumActivity this$0 = this.activity;
        ArrayList albumsList = this.albums;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GalleryBindingBase galleryBindingBase = this$0.binding;
        if (galleryBindingBase != null) {
            galleryBindingBase.progressLoading.setVisibility(View.GONE);
            this$0.pendingTask = null;
            ArrayList arrayList = this$0.albums;
            Intrinsics.checkNotNull(albumsList);
            // addAll appends, so a second run would place its albums after the first batch; a null
            // list stops at the check above with a NullPointerException.
            arrayList.addAll(albumsList);
            RecyclerView.Adapter adapter = this$0.adapterGalleryAlbums;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                // Index 0 needs at least one album in the combined list; an empty list makes
                // get(0) throw IndexOutOfBoundsException after the spinner is already hidden.
                ArrayList<AlbumFile> albumFiles = this$0.albums.get(0).getAlbumFiles();
                Intrinsics.checkNotNullExpressionValue(albumFiles, "albums[0].albumFiles");
                String name = this$0.albums.get(0).getName();
                Intrinsics.checkNotNullExpressionValue(name, "albums[0].name");
                this$0.showAlbumFiles(albumFiles, name);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapterGalleryAlbums");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
