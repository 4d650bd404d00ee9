/*
 * Click handler for MyVideoActivity that plays the tap sound and switches the view pager to the
 * page at index 1.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MyVideoTabClickListener implements View.OnClickListener {
    public final MyVideoActivity activity;

    @Override
    final public void onClick(View view) {
        MyVideoActivity myVideoActivity = activity;
        Intrinsics.checkNotNullParameter(myVideoActivity, "this$0");
        // The context is checked before the sound and the binding after it, so an unset binding
        // throws only after the sound has already played.
        Activity context = myVideoActivity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Globals.instance.playSound(context, R.raw.button_tap);
        if (myVideoActivity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // setCurrentItem takes a zero-based index, so 1 selects the second page.
        myVideoActivity.binding.viewPager.setCurrentItem(1);
    }

    public MyVideoTabClickListener(MyVideoActivity myVideoActivity) {
        activity = myVideoActivity;
    }
}
