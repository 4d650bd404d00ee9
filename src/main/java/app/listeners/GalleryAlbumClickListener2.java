/*
 * Click handler that brings GalleryAlbumActivity's recyclerSecond list back to its first item.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding.GalleryBindingBase;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Plays the tap sound, then scrolls recyclerSecond to the top. Context and binding must both be set,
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
        Intrinsics.checkNotNullParameter(galleryAlbumActivity, "this$0");
        Globals instance = Globals.instance;
        // context is checked before binding, so a missing context throws before any sound plays.
        Activity activity2 = galleryAlbumActivity.context;
        if (activity2 != null) {
            instance.playSound(activity2, (int) R.raw.button_tap);
            GalleryBindingBase galleryBindingBase = galleryAlbumActivity.binding;
            if (galleryBindingBase != null) {
                // smoothScrollToPosition animates the scroll instead of jumping.
                galleryBindingBase.recyclerSecond.smoothScrollToPosition(0);
            } else {
                // When the binding is missing, the sound has already played by the time this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            // Both failures throw UninitializedPropertyAccessException, named after the field.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
