/*
 * onCreate decodes the slot list and wires three RecyclerView adapters to this activity's lists.
 * With read access to storage granted it starts loadAlbums; without it a dialog asks first, and
 * onRequestPermissionsResult starts the load. The worker thread collects albums into a fresh list
 * that AlbumsLoadedRunnable receives on the UI thread, and showAlbumFiles refills the photos list
 * GalleryAdapter was given. Listener classes share state through the public fields, and
 * onActivityResult writes a crop into the slot at SelectedImagesAdapter's selectedPosition.
 */
package com.zallelin.design

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ExitDialogBaseBinding
import app.databinding.GalleryBindingBase
import app.listeners.AlbumsLoadedRunnable
import app.listeners.BackPressClickListener
import app.listeners.GalleryAlbumClickListener
import app.listeners.GalleryAlbumClickListener2
import app.listeners.GalleryDialogClickListener
import app.listeners.GalleryDialogClickListener2
import app.listeners.GalleryDismissClickListener
import app.listeners.GalleryShareClickListener
import app.listeners.NativeBannerAdListener
import app.media.adapter.AlbumAdapter
import app.media.adapter.GalleryAdapter
import app.media.adapter.SelectedImagesAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallelin.models.AlbumFile
import com.zallelin.models.AlbumFolder
import com.zallelin.models.ModelCommandImages
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R
import java.util.Vector

/**
 * Picks the template's photos. It lists the device's albums and their photos, keeps the
 * template's image slots ("ImageList", the tapped one at "ImagePos") in the selected strip, sends
 * a tapped photo to CropImageActivity (request code 101) with the selected slot's size, and puts
 * the cropped file into that slot. Done broadcasts the changed list as
 * com.zallelin.BR_REFRESH_IMAGES.
 */
class GalleryAlbumActivity : AppCompatActivity() {
    lateinit var context: Activity
    lateinit var binding: GalleryBindingBase
    // The same two under the names the listeners read them by; onCreate sets both pairs.
    lateinit var mContext: Activity
    lateinit var mBinding: GalleryBindingBase
    lateinit var adapterGalleryAlbums: AlbumAdapter
    lateinit var adapterSelectedGalleryImages: SelectedImagesAdapter
    private lateinit var adapterGalleryPhotos: GalleryAdapter

    /**
     * A val, so this field always names the list passed to AlbumAdapter in onCreate; the worker
     * thread writes to a separate result list, not to this one.
     */
    @JvmField val albums = ArrayList<AlbumFolder>()
    /**
     * The album being shown. Positions 0 and 1 hold the camera and gallery tiles of GalleryAdapter.
     */
    private val photos = Vector<Any>()
    /**
     * Replaced by the decoded list before SelectedImagesAdapter is built, so the adapter and
     * onActivityResult get the same list; later edits change its entries in place.
     */
    @JvmField var selectedImages = ArrayList<ModelCommandImages>()
    /**
     * onActivityResult sets it after a crop lands in a slot; nothing in this class clears it.
     */
    @JvmField var isImageListChanged = false
    /**
     * Size of the selected slot, set by SelectedImagesAdapter and passed to the crop screen.
     */
    @JvmField var imageHeight = 0
    /**
     * Both stay 0 when ImagePos is outside the list. With 0 the crop screen fits its frame to its
     * container's height and saves the crop unscaled.
     */
    @JvmField var imageWidth = 0
    /**
     * The album query while it runs.
     */
    @JvmField var pendingTask: Thread? = null
    @JvmField var nativeAdAsBanner: UnifiedNativeAd? = null

    companion object {
        /**
         * Only a permission result with this request code starts loadAlbums.
         */
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        mContext = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_album)
        mBinding = binding
        // The TypeToken keeps the element type, so entries come back as ModelCommandImages. A
        // missing extra makes fromJson return null, and selectedImages then stays empty.
        val images: ArrayList<ModelCommandImages>? = Gson().fromJson(
            intent.getStringExtra("ImageList"),
            object : TypeToken<ArrayList<ModelCommandImages>>() {}.type
        )
        if (images != null) selectedImages = images
        val position = intent.getIntExtra("ImagePos", 0)
        // Guards the index: with an empty list even the default position 0 is skipped, leaving the
        // slot size at 0.
        if (position in selectedImages.indices) {
            imageHeight = selectedImages[position].imgHeight
            imageWidth = selectedImages[position].imgWidth
        }

        adapterSelectedGalleryImages = SelectedImagesAdapter(selectedImages, this, position)
        binding.recyclerThird.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerThird.adapter = adapterSelectedGalleryImages
        // Brings the tapped slot into view in the horizontal strip.
        binding.recyclerThird.scrollToPosition(position)
        adapterGalleryAlbums = AlbumAdapter(albums, this)
        binding.recyclerFirst.layoutManager = LinearLayoutManager(this)
        binding.recyclerFirst.adapter = adapterGalleryAlbums
        adapterGalleryPhotos = GalleryAdapter(photos, this)
        binding.recyclerSecond.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerSecond.adapter = adapterGalleryPhotos

        binding.ivSecond.setOnClickListener(BackPressClickListener(this))
        binding.layoutLeft.setOnClickListener(GalleryAlbumClickListener(this))
        binding.fabAction.setOnClickListener(GalleryAlbumClickListener2(this))
        binding.cardAction.setOnClickListener(GalleryShareClickListener(this))
        // The album list starts closed; collapseList and the back press close it again.
        binding.layoutOne.visibility = View.GONE

        binding.adView.adListener = NativeBannerAdListener(this)
        binding.adView.loadAd(AdRequest.Builder().build())

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadAlbums()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Queries the device's photos, newest first, on a worker thread: one album with every photo,
     * then one per folder. AlbumsLoadedRunnable shows them.
     */
    private fun loadAlbums() {
        // While a query runs, further calls do nothing, so a second granted result can't start a
        // parallel one. In this class only the empty branch below clears it.
        if (pendingTask != null) return
        binding.progressLoading.visibility = View.VISIBLE
        pendingTask = Thread {
            val all = AlbumFolder("All Photos")
            val folders = LinkedHashMap<String, AlbumFolder>()
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            try {
                // Rows come newest first. A null cursor skips the loop and ends in the empty
                // branch, and use closes the cursor even when reading throws.
                contentResolver.query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val bucketColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    while (cursor.moveToNext()) {
                        val file = AlbumFile(ContentUris.withAppendedId(uri, cursor.getLong(idColumn)).toString())
                        val bucket = cursor.getString(bucketColumn) ?: ""
                        all.albumFiles.add(file)
                        // The LinkedHashMap keeps folders in order of their newest photo: rows
                        // Camera, Screenshots, Camera give Camera with 2 files, then Screenshots
                        // with 1. A null bucket name becomes an empty key, so such photos share
                        // one folder.
                        folders.getOrPut(bucket) { AlbumFolder(bucket) }.albumFiles.add(file)
                    }
                }
            } catch (e: SecurityException) {
                // Without the permission the list stays empty.
            }
            val result = ArrayList<AlbumFolder>()
            // All Photos goes first, then the folders in that order.
            if (all.albumFiles.isNotEmpty()) {
                result.add(all)
                result.addAll(folders.values)
                runOnUiThread(AlbumsLoadedRunnable(this, result))
            } else {
                // Clearing pendingTask on the UI thread lets a later loadAlbums run again; the ?.
                // does nothing if the layout has no tvNoImages view.
                runOnUiThread {
                    pendingTask = null
                    binding.progressLoading.visibility = View.GONE
                    findViewById<View>(R.id.tvNoImages)?.visibility = View.VISIBLE
                }
            }
        }
        pendingTask!!.start()
    }

    /**
     * Shows an album's photos behind the camera and gallery tiles.
     */
    fun showAlbumFiles(albumFiles: ArrayList<AlbumFile>, name: String) {
        // The camera and gallery strings always take positions 0 and 1, so file k of the album
        // sits at k + 2: an album of 5 photos shows 7 items.
        photos.clear()
        photos.add("camera")
        photos.add("gallery")
        photos.addAll(albumFiles)
        adapterGalleryPhotos.notifyDataSetChanged()
        binding.recyclerSecond.scrollToPosition(0)
        binding.titleView.text = name
    }

    fun onAlbumSelected() {
        collapseList()
    }

    /**
     * Closes the album list and shows the photos again.
     */
    fun collapseList() {
        binding.layoutOne.visibility = View.GONE
        binding.layoutTwo.visibility = View.VISIBLE
        binding.ivFirst.setImageResource(android.R.drawable.arrow_down_float)
    }

    private fun showPermissionDialog() {
        val dialogBinding = DataBindingUtil.inflate<ExitDialogBaseBinding>(
            LayoutInflater.from(this), R.layout.dialog_close_screen, null, false
        )
        val dialog = Dialog(this, R.style.MyAlertDialog)
        dialog.setContentView(dialogBinding.root)
        // Back presses and outside touches can't close it; only the three controls wired below
        // react, and each listener gets the dialog.
        dialog.setCancelable(false)
        dialogBinding.tvTitle.text = "Permission needed"
        dialogBinding.tvAlert.text = "Allow access to your photos to pick them for the video."
        dialogBinding.tvYes.text = "Allow"
        dialogBinding.tvNo.text = "Cancel"
        dialogBinding.tvYes.setOnClickListener(GalleryDialogClickListener2(this, dialog))
        dialogBinding.tvNo.setOnClickListener(GalleryDialogClickListener(this, dialog))
        dialogBinding.ivClose.setOnClickListener(GalleryDismissClickListener(dialog))
        dialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial or an empty result array leaves the screen without albums, and nothing here
        // asks again.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAlbums()
        }
    }

    /**
     * The crop screen answers request code 101 with the cropped file as "ImagePath"; it replaces
     * the selected slot's image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("ImagePath")
        // The slot comes from the strip's current selection, not from ImagePos, so a slot picked
        // later in the strip is the one replaced.
        val position = adapterSelectedGalleryImages.selectedPosition
        // A cancel, a result without a path or a selection outside the list is ignored; for
        // example, RESULT_CANCELED with a null Intent changes nothing.
        if (requestCode == 101 && resultCode == RESULT_OK && path != null && position in selectedImages.indices) {
            selectedImages[position].imgPathExtra = path
            selectedImages[position].setChangesOccurs(true)
            isImageListChanged = true
            adapterSelectedGalleryImages.notifyItemChanged(position)
        }
    }

    override fun onBackPressed() {
        // The first back press closes an open album list; only the next one leaves the screen.
        if (binding.layoutOne.visibility == View.VISIBLE) {
            collapseList()
        } else {
            super.onBackPressed()
        }
    }
}
