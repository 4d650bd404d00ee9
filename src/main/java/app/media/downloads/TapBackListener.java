/*
 * Click handler that plays the tap sound, then makes the owning fragment's activity handle a back
 * press.
 */
package app.media.downloads;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class TapBackListener implements View.OnClickListener {
    public final DownloadedVideosFragment owner;

    public TapBackListener(DownloadedVideosFragment self) {
        owner = self;
    }

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Globals instance = Globals.instance;
        Activity activity = owner.mContext;
                // An unset mContext throws an UninitializedPropertyAccessException naming mContext
                // before any sound plays.
                if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                }
        // The sound is started before the back press, while the activity is still the foreground
        // context.
        instance.playSound(activity, R.raw.button_tap);
                owner.mContext.onBackPressed();
    }
}
