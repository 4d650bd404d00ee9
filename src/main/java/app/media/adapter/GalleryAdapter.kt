/*
 * Adapter for a photo grid. Position 0 is a camera tile, position 1 is a gallery tile, and every
 * later position shows an AlbumFile taken from photos. getItemCount returns photos.size, so the
 * vector must hold two entries for the tiles before the album files. Each click listener gets this
 * adapter plus either an ImageProvider or the AlbumFile. Dark mode from AppPreferences picks the
 * tile drawables and the card background.
 */
package app.media.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding
import app.imagepicker.constant.ImageProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zallelin.models.AlbumFile
import com.zallelin.utils.AppPreferences
import java.util.Vector
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class GalleryAdapter(val photos: Vector<Any>, val mContext: Activity) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {
    // The Java click handlers read the activity under this name.
    @JvmField val context: Activity = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = DataBindingUtil.inflate<ImageItemBinding>(LayoutInflater.from(mContext), R.layout.row_layout_gallery_images, parent, false)
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // With DiskCacheStrategy.RESOURCE, Glide keeps the decoded, transformed image on disk.
        // skipMemoryCache(true) below keeps these loads out of the memory cache.
        val cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE
        when (position) {
            0 -> {
                //camera:
                if (!mContext.isFinishing) {
                    try {
                        if (AppPreferences.isDarkMode(mContext)) Glide.with(mContext).load(R.drawable.img_camera_dark).skipMemoryCache(true).diskCacheStrategy(cacheStrategy)
                                .into(holder.binding.ivImage) else Glide.with(mContext).load(R.drawable.img_camera_light).skipMemoryCache(true).diskCacheStrategy(cacheStrategy)
                                .into(holder.binding.ivImage)
                    } catch (e: Exception) {
                    }
                }
                holder.binding.ivImage.setOnClickListener(ImagePickClickListener(this, ImageProvider.CAMERA))
            }
            1 -> {
                try {
                    if (AppPreferences.isDarkMode(mContext)) Glide.with(mContext).load(R.drawable.img_gallery_dark).skipMemoryCache(true).diskCacheStrategy(cacheStrategy)
                            .into(holder.binding.ivImage) else Glide.with(mContext).load(R.drawable.img_gallery_light).skipMemoryCache(true).diskCacheStrategy(cacheStrategy)
                            .into(holder.binding.ivImage)
                } catch (e: Exception) {
                }
                holder.binding.ivImage.setOnClickListener(ImagePickClickListener(this, ImageProvider.GALLERY))
            }
            else -> {
                // The cast sits outside the try, so a non-AlbumFile element at position 2 or later
                // throws during binding.
                val albumFile = photos[position] as AlbumFile
                try {
                    if (!mContext.isFinishing) {
                        // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888, which
                        // halves thumbnail memory but drops alpha.
                        Glide.with(mContext).load(albumFile.getPath()).format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(true).diskCacheStrategy(cacheStrategy).into(holder.binding.ivImage)
                    }
                } catch (e: Exception) {
                }
                holder.binding.ivImage.setOnClickListener(PhotoClickListener(this, albumFile))
            }
        }
        // This runs for every position after the tile-specific content, so the card colour follows
        // dark mode everywhere.
        if (AppPreferences.isDarkMode(mContext)) {
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
        } else {
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }
    }

    /**
     * The count includes the camera and gallery slots at positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return photos.size
    }

    class GalleryViewHolder(var binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)

}
