/*
 * Produces a blurred copy of a bitmap: the source is shrunk to 30% of each side, run through the
 * RenderScript blur intrinsic at the current radius, and the smaller blurred bitmap is returned.
 * Set bitmap, and radius if needed, before calling applyBlur; with no bitmap it returns null.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public class BlurProcessor {
    /**
     * Blur radius handed to setRadius; the intrinsic accepts values above 0 up to 25.
     */
    public float radius = 8;
    public Context context;
    public Bitmap bitmap;

    public Bitmap applyBlur() {
        final float BITMAP_SCALE = 0.3f;
        Bitmap outBitmap = null;
        if (bitmap != null) {
            // Example: a 1000 x 600 source becomes 300 x 180, so far fewer pixels are blurred, and
            // the result keeps this reduced size.
            int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);

            int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);

            Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

            // The output starts as a copy of the scaled input so its size and config match the
            // output allocation.
            outBitmap = Bitmap.createBitmap(inputBitmap);

            // The process-wide cached context is reused, so it is not destroyed here
            RenderScript rs = RenderScript.create(context);
            // Element.U8_4 treats each pixel as four 8-bit channels.
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SHARED | Allocation.USAGE_GRAPHICS_TEXTURE | Allocation.USAGE_SCRIPT);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SHARED | Allocation.USAGE_GRAPHICS_TEXTURE | Allocation.USAGE_SCRIPT);
            theIntrinsic.setRadius(radius);
            theIntrinsic.setInput(tmpIn);

            // Writes the blurred pixels into tmpOut; copyTo then moves them back into outBitmap,
            // which is what the method returns.
            theIntrinsic.forEach(tmpOut);

            tmpOut.copyTo(outBitmap);
        }


        return outBitmap;
    }

    public BlurProcessor(Context context) {
        this.context = context;
    }
}
