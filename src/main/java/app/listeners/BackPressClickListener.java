/*
 * Click handler on the gallery album screen that plays the button tap sound and then runs the
 * activity's own back-press handling.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class BackPressClickListener implements View.OnClickListener
{
    public final GalleryAlbumActivity activity;

    public BackPressClickListener(GalleryAlbumActivity galleryAlbumActivity)
    {
        this.activity = galleryAlbumActivity;
    }

    @Override
    public final void onClick(View view)
    {
        GalleryAlbumActivity galleryAlbumActivity = this.activity;
        Intrinsics.checkNotNullParameter(galleryAlbumActivity, "this$0");
        Globals globals = Globals.INSTANCE;
        // The tap sound is requested first, before the back navigation that the next line starts.
        globals.playSound(galleryAlbumActivity.mContext, R.raw.button_tap);
        galleryAlbumActivity.onBackPressed();
    }
}
