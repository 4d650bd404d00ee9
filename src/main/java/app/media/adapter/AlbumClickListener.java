/*
 * Click handler for an album row: it plays the tap sound, tells the hosting GalleryAlbumActivity
 * to show the files and name of the album at the stored position, then calls onAlbumSelected.
 */
package app.media.adapter;

import android.view.View;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class AlbumClickListener
        implements View.OnClickListener {
    public final AlbumAdapter adapter;
    /**
     * Fixed when the listener is built and used to index adapter.albums at click time, so it must
     * still be in range then.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(adapter.activity, R.raw.button_tap);
        ((GalleryAlbumActivity) adapter.activity).showAlbumFiles(
                adapter.albums.get(position).getAlbumFiles(),
                adapter.albums.get(position).getName());
        ((GalleryAlbumActivity) adapter.activity).onAlbumSelected();
    }

    public AlbumClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
