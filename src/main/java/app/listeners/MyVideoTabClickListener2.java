/*
 * Tab click handler on the my-videos screen: plays the button-tap sound, then switches the
 * binding's ViewPager to page 0.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding.ViewPagerBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MyVideoTabClickListener2 implements View.OnClickListener {
    public final MyVideoActivity activity;

    public MyVideoTabClickListener2(MyVideoActivity myVideoActivity) {
        this.activity = myVideoActivity;
    }

    public final void onClick(View view) {
        MyVideoActivity myVideoActivity = this.activity;
        Intrinsics.checkNotNullParameter(myVideoActivity, "this$0");
        Globals instance = Globals.instance;
        Activity context = myVideoActivity.context;
        // context must be set before any work. When it is null, the helper throws naming mContext,
        // so no sound plays and the pager does not move.
        if (context != null) {
            instance.playSound(context, R.raw.button_tap);
            ViewPagerBaseBinding viewPagerBaseBinding = myVideoActivity.binding;
            if (viewPagerBaseBinding != null) {
                // The index is fixed at 0, so this listener selects the first page whatever view
                // it is attached to.
                viewPagerBaseBinding.viewPager.setCurrentItem(0);
                return;
            } else {
                // Reached only when binding is null, after the sound has already played.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
