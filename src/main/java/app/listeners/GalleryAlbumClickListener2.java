package app.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding.GalleryBindingBase;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Plays the tap sound, then calls m0(0) on recyclerSecond. Context and binding must both be set,
 * or a NullPointerException is thrown.
 */
public final class GalleryAlbumClickListener2 implements View.OnClickListener {
    public final GalleryAlbumActivity activity;

    public GalleryAlbumClickListener2(GalleryAlbumActivity galleryAlbumActivity) {
        this.activity = galleryAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        GalleryAlbumActivity galleryAlbumActivity = this.activity;
        int i = GalleryAlbumActivity.REQUEST_CODE;
        l.l.b.d_2.e(galleryAlbumActivity, "this$0");
        Globals instance = Globals.instance;
        Activity activity2 = galleryAlbumActivity.context;
        if (activity2 != null) {
            instance.playSound(activity2, (int) R.raw.button_tap);
            GalleryBindingBase galleryBindingBase = galleryAlbumActivity.binding;
            if (galleryBindingBase != null) {
                galleryBindingBase.recyclerSecond.m0(0);
            } else {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
        } else {
            l.l.b.d_2.l("mContext");
            throw null;
        }
    }
}
