package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import app.databinding.GalleryBindingBase;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Toggles the first album section on tap: opens it when it is hidden, otherwise collapses the
 * list.
 */
public final class GalleryAlbumClickListener implements View.OnClickListener {

    public final GalleryAlbumActivity activity;

    public GalleryAlbumClickListener(GalleryAlbumActivity galleryAlbumActivity) {
        this.activity = galleryAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        GalleryAlbumActivity activity = this.activity;
        int DEFAULT_INT = GalleryAlbumActivity.DEFAULT_INT;
        l.l.b.d_2.e(activity, "this$0");
        // A tap on an empty album list does nothing, not even the sound.
        if (activity.items.size() > 0) {
            Globals gl = Globals.instance;
            Activity context = activity.context;
            if (context == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            }
            gl.playSound(context, R.raw.button_tap);
            GalleryBindingBase binding = activity.binding;
            if (binding == null) {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
            int visibility = binding.layoutOne.getVisibility();
            // 8 is View.GONE, so this branch opens the first section; any other visibility goes on
            // to collapseList.
            if (visibility == 8) {
                GalleryBindingBase binding2 = activity.binding;
                if (binding2 == null) {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
                // Position 0 is passed before the section is shown; then the second section is
                // hidden and the arrow points up.
                binding2.recyclerFirst.m0(0);
                GalleryBindingBase binding3 = activity.binding;
                if (binding3 == null) {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
                binding3.layoutOne.setVisibility(View.VISIBLE);
                GalleryBindingBase binding4 = activity.binding;
                if (binding4 == null) {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
                binding4.layoutTwo.setVisibility(View.GONE);
                GalleryBindingBase binding5 = activity.binding;
                if (binding5 == null) {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
                binding5.ivFirst.setImageResource(R.drawable.ic_up_arrow);
                return;
            }
            activity.collapseList();
        }
    }
}
