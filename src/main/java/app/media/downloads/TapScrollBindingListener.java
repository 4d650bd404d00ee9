/*
 * Click handler that plays the tap sound, then smoothly scrolls the owning fragment's downloaded
 * media list to its first item.
 */
package app.media.downloads;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DownloadedMediaBaseBinding;

import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class TapScrollBindingListener implements View.OnClickListener {
    public final DownloadedVideosFragment owner;

    public TapScrollBindingListener(DownloadedVideosFragment self) {
        owner = self;
    }

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Globals instance = Globals.instance;
        Activity activity = owner.mContext;
                // If mContext is unset, the handler throws here, so neither the sound nor the
                // scroll happens.
                if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
        }
        instance.playSound(activity, R.raw.button_tap);
        DownloadedMediaBaseBinding binding = owner.binding;
        // The binding is checked only after the sound call. An unset binding therefore still plays
        // the tap, and then throws an exception whose message names mBinding rather than binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.rvDownloadedImagesVideos.smoothScrollToPosition(0);
    }
}
