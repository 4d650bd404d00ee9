/*
 * Shows the images chosen for a video as a row of thumbnails with one selected entry.
 * selectedPosition decides which item's container is drawn selected. Binding that item copies its
 * image height and width into the host GalleryAlbumActivity. Each item loads its extra path when
 * one is set and its original path otherwise, and the remove and overlay icons swap with that
 * choice.
 */
package app.media.adapter;

import android.view.View;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectedPhotoBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.models.ModelCommandImages;

import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SelectedImagesAdapter extends RecyclerView.Adapter {

    public final ArrayList<ModelCommandImages> items;
    public final Activity activity;

    public int selectedPosition;


    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public long getItemId(int i) {
        return (long) i;
    }

    public int getItemCount() {
        return items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_layout_gallery_selected_images, viewGroup, false);
        return new SelectedImageHolder((SelectedPhotoBinding) inflate);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SelectedImageHolder selectedImageHolder = (SelectedImageHolder) holder;
        SelectedPhotoBinding selectedPhotoBinding = selectedImageHolder.binding;
        // Set true or false on every bind so a recycled row drops a selection it showed before.
        selectedPhotoBinding.itemContainer.setSelected(this.selectedPosition == i);
        if (selectedPosition == i) {
            // The cast assumes the host is GalleryAlbumActivity. The selected item's size reaches
            // the activity only when that row is bound, not when selectedPosition itself changes.
            GalleryAlbumActivity mActivity = (GalleryAlbumActivity) this.activity;
            int mHeight = ((ModelCommandImages) this.items.get(i)).getImgHeight();
            int mWidth = ((ModelCommandImages) this.items.get(i)).getImgWidth();
            mActivity.imageHeight = mHeight;
            mActivity.imageWidth = mWidth;
        }
        // Without an extra path the original image loads, ivRemove is hidden and
        // ivOverlay is shown. With one, the extra path loads and the two swap.
        if (items.get(i).getImgPathExtra() == null) {
            // Original images use the disk cache (ALL) but not memory, with a thumbnail request on
            // the same path.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(items.get(i).getImgPath()).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder = requestBuilder.thumbnail(Glide.with(this.activity).load(items.get(i).getImgPath()));
            requestBuilder.into(selectedPhotoBinding.ivSelectedPhoto);
            selectedPhotoBinding.ivRemove.setVisibility(View.GONE);
            selectedPhotoBinding.ivOverlay.setVisibility(View.VISIBLE);
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(items.get(i).getImgPathExtra()).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(selectedPhotoBinding.ivSelectedPhoto);
            // Extra-path images skip both caches, so a file rewritten at the same path is read
            // fresh on each bind.
            selectedPhotoBinding.ivRemove.setVisibility(View.VISIBLE);
            selectedPhotoBinding.ivOverlay.setVisibility(View.GONE);
        }
        selectedPhotoBinding.ivRemove.setOnClickListener(new ImageRemoveClickListener(this, selectedImageHolder));
        selectedPhotoBinding.itemContainer.setOnClickListener(new SelectionClickListener(this, selectedImageHolder));
    }

    public static final class SelectedImageHolder extends RecyclerView.ViewHolder {

        public SelectedPhotoBinding binding;

        public SelectedImageHolder(SelectedPhotoBinding selectedPhotoBinding) {
            super(selectedPhotoBinding.getRoot());
            this.binding = selectedPhotoBinding;
        }
    }

    /**
     * mSelectedPosition can be any int. If it is outside the list, no row is drawn selected and
     * the activity's size fields keep their earlier values.
     */
    public SelectedImagesAdapter(ArrayList<ModelCommandImages> arrayList, Activity activity, int mSelectedPosition) {
        this.items = arrayList;
        this.activity = activity;
        this.selectedPosition = mSelectedPosition;
    }
}
