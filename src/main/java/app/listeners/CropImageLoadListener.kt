package app.listeners

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import app.blur.BlurProcessor
import app.sticker.DrawableSticker
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zallelin.design.CropImageActivity
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class CropImageLoadListener(private val cropActivity: CropImageActivity) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Views are touched only while the activity is still alive. A load that finishes after
        // finish() changes nothing.
        if (!cropActivity.isFinishing) {
            cropActivity.findViewById<ProgressBar>(R.id.pbSticker).visibility = View.GONE
            val drawableSticker = DrawableSticker(resource)
            val stickerView = cropActivity.mBinding.stickerView
            stickerView.stickerWidth = cropActivity.stickerWidth
            stickerView.stickerHeight = cropActivity.stickerHeight
            // The sticker size must be set on the view before addSticker.
            stickerView.addSticker(drawableSticker, 1)
            try {

                val blurProcessor = BlurProcessor(cropActivity.mContext)
                // A Drawable that is not a BitmapDrawable throws here. The catch skips only this
                // step, and the sticker stays added.
                blurProcessor.bitmap = (resource as BitmapDrawable).bitmap
                blurProcessor.radius = 10.0f
                val blurBitmap: Bitmap = blurProcessor.applyBlur()
                cropActivity.mBinding.blurImage.setImageBitmap(blurBitmap)
            } catch (e: Exception) {
                return false
            }
        }
        // Returning false lets Glide go on to deliver the resource to its target.
        return false
    }

    override fun onLoadFailed(
        error: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        Log.e("ImageCrop>>>", Log.getStackTraceString(error))
        // Returning false lets the target's own failure handling run after logging.
        return false
    }
}
