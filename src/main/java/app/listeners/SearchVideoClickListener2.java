/*
 * Click handler that plays the tap sound and smooth-scrolls the search results list back to its
 * first item.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.SearchVideoActivity;
import com.zallelin.globals.Globals;

import app.databinding.VideoListBinding4;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import kotlin.jvm.internal.Intrinsics;

public final class SearchVideoClickListener2 implements View.OnClickListener {

    public final SearchVideoActivity activity;

    public SearchVideoClickListener2(final SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchVideoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals gl = Globals.instance;
        Activity context = activity.context;
        // The context is checked first; if it is unset, neither the sound nor the scroll happens.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        gl.playSound(context, R.raw.button_tap);
        VideoListBinding4 binding = activity.binding;
        // An unset binding throws here, after the sound has already played.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // smoothScrollToPosition animates the list up to position 0 rather than jumping there at
        // once.
        binding.rvVideoList.smoothScrollToPosition(0);
    }
}
