/*
 * Opens the crop screen for a tapped photo, passing its path and the host GalleryAlbumActivity's
 * imageHeight and imageWidth as extras and waiting for a result with request code 101. The host
 * context is cast to GalleryAlbumActivity, so the adapter must be hosted by one.
 */
package app.media.adapter;

import android.content.Intent;
import android.view.View;

import com.zallelin.design.CropImageActivity;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;
import com.zallelin.models.AlbumFile;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class PhotoClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final AlbumFile photo;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(adapter.context, R.raw.button_tap);

        Intent intent = new Intent(
                adapter.context, CropImageActivity.class);
        // If a CropImageActivity is already in the task, it comes forward with the activities
        // above it closed instead of a new one stacking on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ImagePath", photo.getPath());
        intent.putExtra("ImageHeight", ((GalleryAlbumActivity) adapter.context).imageHeight);
        intent.putExtra("ImageWidth", ((GalleryAlbumActivity) adapter.context).imageWidth);
        // The host's result callback sees request code 101 for this launch.
        adapter.context.startActivityForResult(intent, 101);
    }

    public PhotoClickListener(GalleryAdapter adapter, AlbumFile photo) {
        this.adapter = adapter;
        this.photo = photo;
    }
}
