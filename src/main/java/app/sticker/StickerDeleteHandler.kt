/*
 * A sticker touch handler whose delete callback removes the selected sticker from the view's list
 * and redraws. Touch down and touch up do nothing.
 */
package app.sticker

import android.view.MotionEvent
import com.zallelin.stickerView.StickerView

class StickerDeleteHandler : StickerTouchListener {

	/**
	 * Removes the currently selected sticker from the view.
	 */
	override fun onStickerDelete(stickerView: StickerView, event: MotionEvent) {
		val stickerTemp = stickerView.currentSticker
		val mStickerList = stickerView.stickers
		// A null current sticker, or one already removed, is not in the list, so the delete does
		// nothing.
		if (mStickerList.contains(stickerTemp)) {
			mStickerList.remove(stickerTemp)
			// Clearing the selection stops the view from pointing at a sticker it no longer draws.
			if (stickerView.currentSticker === stickerTemp) {
				stickerView.currentSticker = null
			}
			stickerView.invalidate()
		}
	}

	override fun onTouchDown(stickerView: StickerView, event: MotionEvent) {
	}

	override fun onTouchUp(stickerView: StickerView, event: MotionEvent) {
	}
}
