/*
 * Click handler for the back button on MyVideoActivity. It plays the tap sound through Globals and
 * then calls the activity's onBackPressed.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MyVideoBackClickListener implements View.OnClickListener {
    public final MyVideoActivity activity;

    public MyVideoBackClickListener(MyVideoActivity myVideoActivity) {
        this.activity = myVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        MyVideoActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.INSTANCE;
        Activity mContext = this$0.mContext;
        // When mContext is unset this throws before the sound plays, so the back navigation does
        // not happen either.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(mContext, R.raw.button_tap);
        this$0.onBackPressed();
    }
}
