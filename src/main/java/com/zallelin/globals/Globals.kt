/*
 * Holds app-wide state and helpers as one shared object. The state includes flags such as
 * isAppInForeground and isExporting, key-name strings, permission arrays and folder constants. The
 * helpers cover pixel conversion, tap sounds, status-bar styling, connectivity, MediaStore URIs,
 * the app's save folders, moving files, media scans, analytics and toasts. Several helpers exist
 * under two names, with one simply calling the other. The @JvmField vals copied from other members
 * take their values once, when the object is initialised.
 */
package com.zallelin.globals

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zallelin.utils.AppPreferences
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

object Globals {
    /**
     * Lets Java callers reach the object as Globals.instance as well.
     */
    @JvmField val instance = this
    @JvmField
    var isAppInForeground = false

    @JvmField
    var newAppLinkKey = "new_app_link_zallelin"
    @JvmField
    var appStatusKey = "app_status_zallelin"
    @JvmField
    var adNetworkKey = "ad_network_zallelin"
    @JvmField
    var showAdKey = "show_zallelin"
    @JvmField
    var showInterstitialKey = "show_interstitial_v2"
    @JvmField
    var durationKey = "duration_zallelin"
    @JvmField
    var nativeAdNetworkKey = "native_ad_network_zallelin"
    @JvmField
    var baseUrlKey = "base_url_zallelin"
    @JvmField
    var isInterstitialShown = false
    @JvmField
    var whatsAppName = "WhatsApp"
    @JvmField
    var businessWhatsAppName = "Business WhatsApp"
    @JvmField
    var gbWhatsAppName = "GB WhatsApp"

    @JvmField
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    /**
     * The same array object as storagePermissions, not a copy; changing an element through one
     * name changes both.
     */
    @JvmField val permissions = storagePermissions

    var externalStorageAuthority = "com.android.externalstorage.documents"
    @JvmField
    var whatsAppStatusPath = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    var whatsAppBusinessStatusPath =
        "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
    @JvmField
    var storageRequestCode = 555
    @JvmField
    var otherRequestCode = 5297
    /**
     * These vals copy the current values of the vars above at initialisation, so later changes to
     * those vars are not seen here.
     */
    @JvmField val whatsAppTreeUri = whatsAppStatusPath
    @JvmField val businessTreeUri = whatsAppBusinessStatusPath
    @JvmField val requestCodeWhatsApp = storageRequestCode
    @JvmField val requestCodeBusiness = otherRequestCode
    val brDeleteVideo = "com.zallelin.BR_DELETE_VIDEO"
    /**
     * VideoMakingActivity sets it to true when an export starts and to false in its cancelExport.
     */
    var isExporting = false

    /**
     * Rounds to the nearest pixel and clamps to the Int range; NaN throws. At density 2.625, 16 dp
     * gives 42 and 1.5 dp (3.94) rounds to 4. It uses the system display metrics, not those of an
     * activity.
     */
    fun dpToPxRounded(dp: Double): Int {
        val resources = Resources.getSystem()
        val px = dp * resources.displayMetrics.density
        return when {
            px.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
            px > Int.MAX_VALUE -> Int.MAX_VALUE
            px < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(px).toInt()
        }
    }

    /**
     * Converts dp to actual pixel value
     *
     * @return The exact pixel value
     */
    private fun Float.dpToPxExact(resources: Resources): Float {
        return (this * resources.displayMetrics.density)
    }


    /**
     * Plays a raw resource only when is_sound_on is true or unset. Each call creates its own
     * MediaPlayer, which is released when playback completes. Any Exception or OutOfMemoryError,
     * including a null player for a resource that cannot load, is sent to Crashlytics instead of
     * thrown.
     */
    fun playSound(mContext: Context, sound: Int) {
        if (AppPreferences.getPrefs(mContext).getBoolean("is_sound_on", true)) {

            try {
                var player = MediaPlayer.create(mContext, sound)
                if (player.isPlaying) {
                    player.stop()
                    player.release()
                    player = MediaPlayer.create(mContext, sound)
                }
                player.start()
                player.setOnCompletionListener { mp -> mp.release() }

            } catch (e: Exception) {
                val mFirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                mFirebaseCrashlytics.setCustomKey("playSound error", "" + e)
                mFirebaseCrashlytics.recordException(e)
            } catch (e: OutOfMemoryError) {
                val mFirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                mFirebaseCrashlytics.setCustomKey("playSound error", "" + e)
                mFirebaseCrashlytics.recordException(e)
            }
        }

    }

    /**
     * The colour is set on every API level. The light-status-bar flag is added or removed only on
     * M and later, and the other visibility flags are kept.
     */
    fun setStatusBar(activity: Activity, statusBarColor: Int, statusTextIsDark: Boolean) {
        val window = activity.window
        if (window != null) {
            val decorView = window.decorView
            var flags = decorView.systemUiVisibility  // get current flag

            window.statusBarColor = statusBarColor

            // check if status bar text color change is needed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = if (statusTextIsDark) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    flags and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
                }

                // Set changed flag
                decorView.systemUiVisibility = flags
            }
        }
    }

    /**
     * Only checks that some network is active, not that it reaches the internet.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivity.activeNetworkInfo
        return activeNetwork != null
    }

    /**
     * Truncates rather than rounds: at density 2.625, 1.5 dp is 3.94 and gives 3, where
     * dpToPxRounded gives 4.
     */
    fun dpToPx(dp: Float): Int {
        val resources = Resources.getSystem()
        val px = dp.dpToPxExact(resources)
        return px.toInt()
    }

    fun dpToPx(dp: Double) = dpToPx(dp.toFloat())

    /**
     * Uses the image table for names ending in .jpg, .png or .gif (case-sensitive) and the video
     * table otherwise. It looks the file up by its DATA path and returns a content URI with the
     * row's id. If the file is not indexed yet, an existing file is inserted and the new URI
     * returned, while a missing file gives null.
     */
    fun getMediaUri(context: Context, imageFile: File): Uri? {

        val filePath = imageFile.absolutePath
        val path = imageFile.path

        if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".gif")) {
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA.toString() + "=? ",
                arrayOf(filePath),
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
            } else {
                cursor?.close()
                if (imageFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATA, filePath)
                    return context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                } else {
                    return null
                }
            }
        } else {
            val cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media._ID),
                MediaStore.Video.Media.DATA.toString() + "=? ",
                arrayOf(filePath),
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                return Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Integer.toString(
                        id
                    )
                )
            } else {
                cursor?.close()
                if (imageFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Video.Media.DATA, filePath)
                    return context.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                } else {
                    return null
                }
            }
        }
    }

    fun getVideoFolderPath(context: Context) = getCreatedFolderPath(context)

    /**
     * Builds Downloads/<app_name_for_save>/<app_name_for_save> Created/, creates missing levels
     * with mkdirs, and returns the path with a trailing separator so callers can append file
     * names.
     */
    fun getCreatedFolderPath(context: Context): String {
        val separator = File.separator
        val folderPath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.resources.getString(R.string.app_name_for_save) +
                separator + context.resources.getString(R.string.app_name_for_save) + " Created")

        if (!folderPath.exists()) {
            folderPath.mkdirs()
        }

        return folderPath.path + separator
    }

    fun getDownloadPath(context: Context) = getDownloadedFolderPath(context)

    /**
     * Same layout as getCreatedFolderPath, with a Downloaded suffix instead.
     */
    @JvmStatic
    fun getDownloadedFolderPath(context: Context): String {
        val separator = File.separator
        val folderPath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.resources.getString(R.string.app_name_for_save) +
                separator + context.resources.getString(R.string.app_name_for_save) + " Downloaded")

        if (!folderPath.exists()) {
            folderPath.mkdirs()
        }

        return folderPath.path + separator
    }

    /**
     * Nests a folder whose name joins a fixed prefix and app_name_for_save inside the app's
     * Downloads folder, and returns it with a trailing separator.
     */
    @JvmStatic
    fun getWhatsAppDownloadsPath(mContext: Context): String {
        val separator = File.separator
        val folderPath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                    separator + mContext.resources.getString(R.string.app_name_for_save) + separator + "WhatsApp Downloads-" +
                    mContext.resources.getString(R.string.app_name_for_save) + separator
        )
        if (!folderPath.exists()) {
            folderPath.mkdirs()
        }
        return folderPath.path + separator
    }

    /**
     * Below Android M every permission counts as granted, and with no arguments the result is
     * true.
     */
    fun hasPermissions(mContext: Context, vararg permissions: String): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Builds the tree-document URI for a path such as primary:... on the external storage provider
     * and compares it with the app's persisted grants; only an exact match counts.
     */
    fun hasPersistedUriPermission(context: Context, path: String): Boolean {
        val uri = DocumentsContract.buildTreeDocumentUri(
            externalStorageAuthority,
            path
        )
        for (uriPermission in context.contentResolver.persistedUriPermissions) {
            if (uriPermission.uri == uri) return true
        }
        return false
    }

    fun moveFiles(mContext: Context, fileOrDirectory: File, newFolderPath: String) = moveFilesTo(mContext, fileOrDirectory, newFolderPath)

    /**
     * Moves only the files directly inside a directory. Each is copied to newFolderPath plus its
     * name, so the path must end with a separator, then deleted and announced to the media
     * scanner. A file whose copy fails stays in place and subfolders are not touched, so the final
     * directory delete fails quietly when anything remains. Nothing happens if the source is not
     * an existing directory.
     */
    @JvmStatic
    fun moveFilesTo(mContext: Context, fileOrDirectory: File, newFolderPath: String) {
        if (fileOrDirectory.exists() && fileOrDirectory.isDirectory) {
            val rootFiles = fileOrDirectory.listFiles()
            if (rootFiles != null) {
                for (child in rootFiles) {
                    if (child.isFile) {
                        try {
                            FileInputStream(child).channel.use { inChannel ->
                                FileOutputStream(File(newFolderPath + child.name)).channel.use { outChannel ->
                                    inChannel.transferTo(0, inChannel.size(), outChannel)
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("aaaaadeleteException", "2CAT=$e :$newFolderPath")
                            continue
                        }

                        child.absoluteFile.delete()
                        scanFile(mContext, child)
                    }
                }
            }
            try {
                fileOrDirectory.delete()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("aaaaadeleteException", "$e")
            }

        }
    }

    fun scanMediaFile(mContext: Context, file: File) = scanFile(mContext, file)

    /**
     * Sends only the scan-file broadcast and does not wait for the scan.
     */
    fun scanFile(mContext: Context, file: File) {
        val f = file
        val v = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        v.data = Uri.fromFile(f)
        mContext.sendBroadcast(v)
    }

    fun logFirebaseEvent(mContext: Context, event_name: String) = logEvent(mContext, event_name)
    fun logFirebaseAnalyticsEvents(mContext: Context, event_name: String) = logEvent(mContext, event_name)

    /**
     * Logs the event with one parameter whose key and value are both the event name.
     */
    fun logEvent(mContext: Context, event_name: String){
        val params = Bundle()
        params.putString(event_name, event_name)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        firebaseAnalytics.logEvent(
            event_name,params
        )
    }

    fun showMessage(context: Context?, text: String?) = showToast(context, text)

    fun showToast(context: Context?, text: String?){
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

}
