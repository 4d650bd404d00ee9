/*
 * Click handler on the crop screen that plays the tap sound and then sets crop mode 1 on the
 * activity.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.CropImageActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CropAspectClickListener implements View.OnClickListener
{
    public final CropImageActivity activity;

    public CropAspectClickListener(CropImageActivity cropImageActivity)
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
        // Mode 1 is passed here, while CropFreeClickListener passes 2; what each value does is
        // decided inside setCropMode.
        cropImageActivity.setCropMode(1);
    }
}
