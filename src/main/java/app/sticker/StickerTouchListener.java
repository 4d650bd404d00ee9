/*
 * Each of the three events passes the StickerView together with the raw MotionEvent that caused
 * it.
 */
package app.sticker;

import android.view.MotionEvent;

import com.zallelin.stickerView.StickerView;

/**
 * Told about touches on a StickerView's stickers.
 */
public interface StickerTouchListener {
    void onStickerDelete(StickerView stickerView, MotionEvent event);

    void onTouchDown(StickerView stickerView, MotionEvent event);

    void onTouchUp(StickerView stickerView, MotionEvent event);
}
