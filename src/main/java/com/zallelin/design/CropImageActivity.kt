package com.zallelin.design

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.CropActivityBinding
import app.listeners.CropAspectClickListener
import app.listeners.CropConfirmClickListener
import app.listeners.CropFreeClickListener
import app.listeners.CropImageBackClickListener
import app.listeners.CropImageLoadListener
import app.listeners.NativeBannerAdCallback
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R
import java.io.File
import java.io.FileOutputStream

/**
 * Crops the picked photo ("ImagePath") for a template slot of "ImageWidth" x "ImageHeight".
 * Mode 1 cuts the slot's aspect ratio out of the photo; mode 2 keeps the whole photo as a sticker
 * on its own blurred copy inside a frame of that ratio. The result, scaled to the slot's size, is
 * saved as a file and returned as "ImagePath".
 */
class CropImageActivity : AppCompatActivity() {
    lateinit var context: Activity
    lateinit var binding: CropActivityBinding
    // context under the name the listeners read it by; onCreate sets both.
    lateinit var mContext: Activity
    @JvmField var cropMode = 1
    @JvmField var imageWidth = 0
    @JvmField var imageHeight = 0
    /**
     * Size of the mode 2 frame, which the sticker is fitted into.
     */
    @JvmField var stickerWidth = 0
    @JvmField var stickerHeight = 0
    @JvmField var nativeAdAsBanner: UnifiedNativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        mContext = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_image)
        val imagePath = intent.getStringExtra("ImagePath")
        imageWidth = intent.getIntExtra("ImageWidth", 0)
        imageHeight = intent.getIntExtra("ImageHeight", 0)

        binding.ibBack.setOnClickListener(CropImageBackClickListener(this))
        binding.tvCrop.setOnClickListener(CropAspectClickListener(this))
        binding.tvNoCrop.setOnClickListener(CropFreeClickListener(this))
        binding.ivDone.setOnClickListener(CropConfirmClickListener(this))
        binding.pbLoading.visibility = View.GONE

        binding.cropView.setAspectRatio(imageWidth, imageHeight)
        Glide.with(this).load(imagePath).into(binding.cropView)
        // The mode 2 frame takes the slot's ratio once its width is known; CropImageLoadListener
        // then puts the photo in it. Mode 1 is shown from then on.
        binding.llContainerLayout.post {
            stickerWidth = binding.llContainerLayout.width
            stickerHeight = if (imageWidth > 0) stickerWidth * imageHeight / imageWidth else binding.llContainerLayout.height
            binding.llContainerLayout.layoutParams = binding.llContainerLayout.layoutParams.apply { height = stickerHeight }
            binding.ivFake.visibility = View.INVISIBLE
            Glide.with(this).load(imagePath).listener(CropImageLoadListener(this)).into(binding.ivFake)
            setCropMode(1)
        }

        binding.adView.adListener = NativeBannerAdCallback(this)
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    fun setCropMode(mode: Int) {
        cropMode = mode
        val free = if (mode == 2) View.VISIBLE else View.GONE
        binding.cropView.visibility = if (mode == 2) View.GONE else View.VISIBLE
        binding.llMainLayout.visibility = free
        binding.llContainerLayout.visibility = free
        binding.stickerView.visibility = free
        binding.tvCrop.alpha = if (mode == 2) 0.5f else 1f
        binding.tvNoCrop.alpha = if (mode == 2) 1f else 0.5f
    }

    /**
     * Scales the crop to the slot's size, saves it and returns its path to the gallery.
     */
    class CropTask(private val activity: CropImageActivity, private val bitmap: Bitmap) : AsyncTask<Void, Void, String?>() {
        override fun onPreExecute() {
            activity.binding.pbLoading.visibility = View.VISIBLE
        }

        override fun doInBackground(vararg params: Void?): String? {
            return try {
                val scaled = if (activity.imageWidth > 0 && activity.imageHeight > 0)
                    Bitmap.createScaledBitmap(bitmap, activity.imageWidth, activity.imageHeight, true) else bitmap
                val dir = File(activity.filesDir, "crop")
                dir.mkdirs()
                val file = File(dir, "crop_" + System.currentTimeMillis() + ".jpg")
                FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                file.absolutePath
            } catch (e: Exception) {
                Log.e("CropImageActivity", "Saving the cropped image failed", e)
                null
            }
        }

        override fun onPostExecute(result: String?) {
            activity.binding.pbLoading.visibility = View.GONE
            if (result != null) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("ImagePath", result))
                activity.finish()
            } else {
                Toast.makeText(activity, "Could not save the cropped image", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
