/*
 * Image view that clips everything it draws to a rectangle with rounded corners that covers the
 * whole view.
 */
package com.zallelin.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {

    public float cornerRadius = 13f;
    public Path clipPath = new Path();
    public RectF bounds;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rebuilt on every draw so that size changes take effect; reset drops the previous
        // outline, and the clip must be set before super.onDraw so that the image is clipped too.
        bounds = new RectF(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
