/*
 * Confirms a crop in CropImageActivity and hands the resulting bitmap to the activity's CropTask,
 * started with execute and no arguments. In crop mode 2 the bitmap is a snapshot of the whole
 * container layout as drawn on screen; in every other mode it comes from the crop view's own
 * cropped image. The tap sound plays first, then the bitmap is built, then the task starts.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.zallelin.design.CropImageActivity;
import com.zallelin.globals.Globals;

import app.databinding.CropActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CropConfirmClickListener implements View.OnClickListener {
    public CropConfirmClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    public final CropImageActivity activity;

    @Override
    public final void onClick(View view) {
        CropImageActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.instance;
        Activity activity = this$0.context;
        if (activity != null) {
            globals.playSound(activity, R.raw.button_tap);
            // Mode 2 captures exactly what the container shows rather than asking the crop view
            // for a region.
            if (this$0.cropMode == 2) {
                CropActivityBinding cropActivityBinding = this$0.binding;
                if (cropActivityBinding != null) {
                    View linearLayout = cropActivityBinding.llContainerLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.llContainerLayout");
                    // A view not yet laid out has zero width or height, and Bitmap.createBitmap
                    // rejects sizes of zero or less, so the user gets a toast instead.
                    if (linearLayout.getWidth() <= 0 || linearLayout.getHeight() <= 0) {
                        Activity activity2 = this$0.context;
                        if (activity2 != null) {
                            Toast.makeText(activity2, "Please select valid image!", 0).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    } else {
                        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1080 container takes 1080
                        // × 1080 × 4 = 4,665,600 bytes.
                        Bitmap createBitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        // Drawing the view into a Canvas backed by the bitmap copies its current
                        // on-screen content into the bitmap.
                        linearLayout.draw(new Canvas(createBitmap));
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "mainBitmap");
                        new CropImageActivity.CropTask(this$0, createBitmap).execute(new Void[0]);
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                CropActivityBinding cropActivityBinding2 = this$0.binding;
                if (cropActivityBinding2 != null) {
                    // When the crop view returns null there is no image to crop, so the tap does
                    // nothing beyond the sound.
                    if (cropActivityBinding2.cropView.getCroppedImage() != null) {
                        CropActivityBinding cropActivityBinding3 = this$0.binding;
                        if (cropActivityBinding3 != null) {
                            Bitmap croppedImage = cropActivityBinding3.cropView.getCroppedImage();
                            Intrinsics.checkNotNullExpressionValue(croppedImage, "mBinding.cropView.croppedImage");
                            new CropImageActivity.CropTask(this$0, croppedImage).execute(new Void[0]);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
