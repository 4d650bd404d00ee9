/*
 * Click listener bound to a MainActivitys instance. It reads the activity's mContext and mBinding
 * at click time, and a null in either throws Kotlin's uninitialized-property exception naming that
 * field.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding.VideoListBaseBinding;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plays the tap sound, then smooth-scrolls the video list to the top.
 */
public final class MainActivityTapClickListener implements View.OnClickListener {

    public final MainActivitys activity;

    public MainActivityTapClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivitys act = activity;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Globals globals = Globals.INSTANCE;
        Activity mContext = act.mContext;
        // mContext is checked before the sound plays, so a missing context stops the click before
        // any scroll.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(mContext, R.raw.button_tap);
        VideoListBaseBinding videoListBaseBinding = act.mBinding;
        // A null mBinding throws only after the tap sound has already played.
        if (videoListBaseBinding != null) {
            videoListBaseBinding.rvVideoList.smoothScrollToPosition(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
