/*
 * Opens the image picker screen with an options bundle and hands the result code and data to a
 * callback. Set imageProvider and mimeTypes before calling startForResult, because buildExtras
 * reads them only at launch. The normal path uses inline activity results on an AppCompatActivity.
 * If that library is absent, the picker starts with request code 2404 and the host's
 * onActivityResult gets the result instead of the callback. Any other failure reports
 * RESULT_CANCELED.
 */
package app.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.imagepicker.constant.ImageProvider
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.kotlin.onFailed
import com.github.florent37.inlineactivityresult.kotlin.startForResult

internal class ActivityImagePicker(@JvmField val activity: Activity) {
    /**
     * Sent as a serializable extra, so the picker receives this enum value at launch.
     */
    @JvmField
    var imageProvider = ImageProvider.BOTH

    /**
     * Starts as an empty array and is passed unchanged under extra.mime_types.
     */
    @JvmField

    var mimeTypes = arrayOf<String>()

    /**
     * The callback may be null, in which case results are dropped. The same callback is wrapped
     * for both the success and failure paths.
     */
    fun startForResult(callback: ((resultCode: Int, data: Intent?) -> Unit)?) {
        try {

            val intent = Intent(activity, ImagePickerActivity::class.java)
            intent.putExtras(buildExtras())

            (activity as AppCompatActivity)
                .startForResult(intent, ResultCallback(2, callback))
                .onFailed(ResultCallback(3, callback))
        }catch (e:Exception){
            // On this fallback the callback is never invoked, and the result goes to the
            // activity's own onActivityResult under request code 2404.
            if(e is ClassNotFoundException) {
                Toast.makeText(activity,"InlineActivityResult library not installed falling back to default method, please install it from https://github.com/florent37/InlineActivityResult if you want to get inline activity results.",Toast.LENGTH_LONG).show()
                val intent = Intent(activity, ImagePickerActivity::class.java)
                intent.putExtras(buildExtras())
                activity.startActivityForResult(intent, 2404)
            } else {
                // Any other exception, including the cast failing when activity is not an
                // AppCompatActivity, reports RESULT_CANCELED with null data.
                callback?.invoke(Activity.RESULT_CANCELED, null)
            }
        }

    }

    fun buildExtras(): Bundle {
        val bundle = Bundle().apply {
            putSerializable("extra.image_provider", imageProvider)
            putStringArray("extra.mime_types", mimeTypes)
            // Crop, size and save-directory extras are fixed here; only the provider and mime
            // types can be configured.
            putBoolean("extra.crop", false)
            putFloat("extra.crop_x", 0f)
            putFloat("extra.crop_y", 0f)
            putInt("extra.max_width", 0)
            putInt("extra.max_height", 0)
            putLong("extra.image_max_size", 0)
            putString("extra.save_directory", null)
        }
        return bundle
    }

    // kind tells the success (2) and failure (3) callbacks apart; both forward the result the same way
    class ResultCallback(val kind:Int,val callback: ((resultCode: Int, data: Intent?) -> Unit)?) : (Result) -> Unit {
        /**
         * Only resultCode and data are forwarded, so success and failure look the same to the
         * caller.
         */
        override fun invoke(result: Result) {
            callback?.invoke(result.resultCode,result.data)
        }
    }
}
