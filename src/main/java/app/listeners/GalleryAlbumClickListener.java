/*
 * Toggles the album screen's first section on click. With at least one album, it plays the tap
 * sound and then either expands the first section (scrolls its list to the top, shows it, hides
 * the second section and sets an up arrow) or hands off to the activity's collapseList. It reads
 * the activity's albums, context and binding directly, so context and binding must be set before a
 * click arrives, or an uninitialized-property exception is thrown.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import app.databinding.GalleryBindingBase;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class GalleryAlbumClickListener implements View.OnClickListener {

    public final GalleryAlbumActivity activity;

    public GalleryAlbumClickListener(GalleryAlbumActivity galleryAlbumActivity) {
        this.activity = galleryAlbumActivity;
    }

    @Override
    public final void onClick(View view) {
        GalleryAlbumActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // With an empty album list a click does nothing at all, not even the sound.
        if (activity.albums.size() > 0) {
            Globals gl = Globals.instance;
            Activity context = activity.context;
            // An unset context throws here; the following throw null is never reached.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            gl.playSound(context, R.raw.button_tap);
            GalleryBindingBase binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            int visibility = binding.layoutOne.getVisibility();
            // A gone first section is opened here; any other visibility goes on to collapseList.
            if (visibility == View.GONE) {
                GalleryBindingBase binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The list is scrolled back to its first item before the section is made visible,
                // so it opens at the top.
                binding2.recyclerFirst.smoothScrollToPosition(0);
                GalleryBindingBase binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding3.layoutOne.setVisibility(View.VISIBLE);
                GalleryBindingBase binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding4.layoutTwo.setVisibility(View.GONE);
                GalleryBindingBase binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding5.ivFirst.setImageResource(R.drawable.ic_up_arrow);
                // Returning here skips collapseList, so one click either expands or collapses,
                // never both.
                return;
            }
            activity.collapseList();
        }
    }
}
