/*
 * Keeps an ordered list of stickers, draws them in list order so later ones sit on top, and moves
 * them by touch. A touch down picks the topmost sticker under the finger and snapshots its matrix;
 * each move restores that snapshot and applies the whole change since it, a drag offset for one
 * finger or a scale and rotation about the fingers' midpoint for two. Adding or lifting a second
 * finger takes a new snapshot, so the gesture goes on from the current state.
 */
package com.zallelin.stickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.sticker.DrawableSticker;

/**
 * Shows stickers over its background. One finger drags the touched sticker, two fingers scale and
 * rotate it.
 */
public class StickerView extends View {
    /**
     * List order is drawing order; hit testing walks it backwards.
     */
    public final List<DrawableSticker> stickers = new ArrayList<>();
    public DrawableSticker currentSticker;
    // Size a new sticker is scaled to fit; 0 fits it to the view.
    public int stickerWidth;
    public int stickerHeight;
    private final Matrix downMatrix = new Matrix();
    /**
     * Pointer position, finger distance and finger angle at the last snapshot; downDistance 0
     * means no pinch is running.
     */
    private float downX, downY, downDistance, downRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the sticker scaled to fit stickerWidth x stickerHeight, centred, and selects it. Before
     * the view is laid out the placing waits for the layout.
     */
    public void addSticker(DrawableSticker sticker, int position) {
        stickers.add(sticker);
        currentSticker = sticker;
        // post runs place after the pending layout pass, when getWidth and getHeight hold the
        // view's size.
        if (getWidth() == 0) post(() -> place(sticker));
        else place(sticker);
    }

    private void place(DrawableSticker sticker) {
        float boxWidth = stickerWidth > 0 ? stickerWidth : getWidth();
        float boxHeight = stickerHeight > 0 ? stickerHeight : getHeight();
        // Example: a 300 x 300 box and a 600 x 400 sticker give min(0.5, 0.75) = 0.5, so 300 x
        // 200, moved to (350, 300) in a 1000 x 800 view. A box still 0 wide or high keeps scale 1.
        float scale = boxWidth > 0 && boxHeight > 0
                ? Math.min(boxWidth / sticker.getWidth(), boxHeight / sticker.getHeight()) : 1f;
        // setScale replaces whatever the matrix held, so placing always starts afresh.
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawableSticker sticker : stickers) sticker.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                // A down that misses every sticker returns false, and the rest of that gesture is
                // not delivered to this view.
                if (currentSticker == null) return false;
                downX = event.getX();
                downY = event.getY();
                downMatrix.set(currentSticker.matrix);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third finger takes no new snapshot.
                if (currentSticker != null && event.getPointerCount() == 2) {
                    downDistance = distance(event);
                    downRotation = rotation(event);
                    downMatrix.set(currentSticker.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) return false;
                // Starting from the snapshot each time keeps rounding from piling up over many
                // moves.
                currentSticker.matrix.set(downMatrix);
                // downDistance above 0 means the pinch snapshot exists, and it keeps the division
                // below off zero.
                if (event.getPointerCount() >= 2 && downDistance > 0) {
                    float midX = (event.getX(0) + event.getX(1)) / 2f, midY = (event.getY(0) + event.getY(1)) / 2f;
                    // Example: fingers 100 px apart at the snapshot and 150 now scale by 1.5; an
                    // angle going from 10 to 40 degrees rotates by 30, both about the current
                    // midpoint.
                    float scale = distance(event) / downDistance;
                    currentSticker.matrix.postScale(scale, scale, midX, midY);
                    currentSticker.matrix.postRotate(rotation(event) - downRotation, midX, midY);
                } else {
                    currentSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on screen carries on dragging from where it is.
                if (currentSticker != null) {
                    // The action index is the finger being lifted, so the other of the first two
                    // is used.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    downX = event.getX(remaining);
                    downY = event.getY(remaining);
                    downMatrix.set(currentSticker.matrix);
                    // Zero sends later moves to the drag branch until a new second finger comes
                    // down.
                    downDistance = 0;
                }
                return true;
            default:
                // Up, cancel and other actions are still claimed while a sticker is selected.
                return currentSticker != null;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
