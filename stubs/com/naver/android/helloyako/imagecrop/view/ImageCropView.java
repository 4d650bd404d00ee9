// Stand-in for naver ImageCropView (not served): shows a bitmap with the crop frame of the aspect
// ratio set, and returns that centre crop of the bitmap.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    private final Paint frame = new Paint();
    private int aspectX;
    private int aspectY;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3f);
        frame.setColor(0xFFFFFFFF);
    }

    /** Width:height of the crop; 0 or less for either means the whole image. */
    public void setAspectRatio(int aspectRatioWidth, int aspectRatioHeight) {
        aspectX = aspectRatioWidth;
        aspectY = aspectRatioHeight;
        invalidate();
    }

    /**
     * Always returns the centred crop for the aspect ratio, because this stub has no panning or
     * zooming. In the library's view, the user moves and scales the image under the frame, and the
     * crop follows that.
     */
    public Bitmap getCroppedImage() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null) return null;
        RectF crop = cropOf(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, Math.round(crop.left), Math.round(crop.top),
                Math.max(1, Math.round(crop.width())), Math.max(1, Math.round(crop.height())));
    }

    /** The largest centred rectangle of the aspect ratio inside a width x height image. */
    private RectF cropOf(float width, float height) {
        if (aspectX <= 0 || aspectY <= 0) return new RectF(0, 0, width, height);
        float w = width, h = width * aspectY / aspectX;
        if (h > height) {
            h = height;
            w = height * aspectX / aspectY;
        }
        return new RectF((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return;
        RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(shown);
        RectF crop = cropOf(shown.width(), shown.height());
        crop.offset(shown.left + getPaddingLeft(), shown.top + getPaddingTop());
        canvas.drawRect(crop, frame);
    }
}
