/*
 * Click handler that plays the tap sound, then smoothly scrolls the owning fragment's recyclerView
 * to its first item.
 */
package app.media.downloads;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class TapScrollToTopListener implements View.OnClickListener {
    public final CreatedVideosFragment owner;

    public TapScrollToTopListener(CreatedVideosFragment self) {
        owner = self;
    }

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Globals instance = Globals.instance;
        Activity activity = owner.mContext;
        // Without a context, it throws an UninitializedPropertyAccessException naming mContext, so
        // the scroll is skipped too.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        instance.playSound(activity, R.raw.button_tap);
        // The binding comes from getBinding, not from a field read as in the other tap listeners.
        owner.getBinding().recyclerView.smoothScrollToPosition(0);
    }
}
