/*
 * Rejects a tap in VideoMakingActivity with feedback: it plays the tap sound and then runs the
 * shake_error animation on the export card. The context is read twice, once for the sound and once
 * to load the animation, and the binding once for the card.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import app.databinding.VideoPreviewBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class ShakeErrorClickListener implements View.OnClickListener {
    public final VideoMakingActivity activity;

    public ShakeErrorClickListener(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoMakingActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.instance;
        Activity activity = this$0.context;
        if (activity != null) {
            // The sound plays before the context and binding are checked again, so a missing
            // binding still produces the sound before the UninitializedPropertyAccessException.
            globals.playSound(activity, R.raw.button_tap);
            Activity activity2 = this$0.context;
            if (activity2 != null) {
                // loadAnimation reads R.anim.shake_error from resources on each tap; a missing
                // resource throws Resources.NotFoundException.
                Animation loadAnimation = AnimationUtils.loadAnimation(activity2, R.anim.shake_error);
                VideoPreviewBinding videoPreviewBinding = this$0.binding;
                if (videoPreviewBinding != null) {
                    videoPreviewBinding.exportCard.startAnimation(loadAnimation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
