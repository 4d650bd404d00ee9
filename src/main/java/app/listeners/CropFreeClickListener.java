/*
 * Click handler on the crop screen that plays the tap sound and then sets crop mode 2 on the
 * activity.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.CropImageActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CropFreeClickListener implements View.OnClickListener
{
    public final CropImageActivity activity;

    public CropFreeClickListener(CropImageActivity cropImageActivity)
    {
        this.activity = cropImageActivity;
    }

    @Override
    public final void onClick(View view)
    {
        CropImageActivity cropImageActivity = this.activity;
        Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
        Globals globals = Globals.INSTANCE;
        globals.playSound(cropImageActivity.mContext, R.raw.button_tap);
        // Mode 2 is passed here, while CropAspectClickListener passes 1; what each value does is
        // decided inside setCropMode.
        cropImageActivity.setCropMode(2);
    }
}
