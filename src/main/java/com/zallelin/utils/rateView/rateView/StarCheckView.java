/*
 * Draws a five-pointed star sized to the view, rebuilt on each draw; setCheck switches between
 * filled and outlined and redraws.
 */
package com.zallelin.utils.rateView.rateView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five-pointed star of the rate dialog: filled when checked, outlined when not.
 */
public class StarCheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private boolean checked;

    public StarCheckView(Context context) {
        this(context, null);
    }

    public StarCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFC107);
        paint.setStrokeWidth(3f);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setCheck(boolean check) {
        checked = check;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The stroke width is kept clear of the edges: a 100 x 100 view gives outer radius 47 and
        // inner 18.8.
        float outer = Math.min(cx, cy) - paint.getStrokeWidth(), inner = outer * 0.4f;
        star.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart start straight up at -90 degrees; even ones are tips,
            // odd ones inner corners.
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        // FILL_AND_STROKE keeps the checked star the same size as the outline.
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawPath(star, paint);
    }
}
