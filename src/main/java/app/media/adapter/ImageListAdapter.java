/*
 * Shows a list of ModelCommandImages as cards with rounded corners. Each bind loads one image into
 * secondaryImage: the item's extra path when it has one, otherwise its main path. primaryImage is
 * shown only in the second case.
 */
package app.media.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseCardBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zallelin.models.ModelCommandImages;

import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class ImageListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<ModelCommandImages> images;

    public ImageListAdapter(Activity activity, ArrayList<ModelCommandImages> images) {
        this.activity = activity;
        this.images = images;
        // Stable ids let RecyclerView match views to items across updates. Because getItemId
        // returns the position, an item's id changes whenever the item moves.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML layout_ attributes on the root are not applied to
        // it.
        BaseCardBinding binding = (BaseCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_image_list, null, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseCardBinding binding = ((ImageViewHolder) holder).binding;
        // A null extra path loads the main path with automatic disk caching. An extra path loads
        // with no disk cache, so it is read fresh on each bind. Both loads skip the memory cache
        // and round the corners by 10 px.
        if (images.get(position).getImgPathExtra() == null) {
            binding.primaryImage.setVisibility(View.VISIBLE);

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                    .load(images.get(position).getImgPath())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .skipMemoryCache(true)).transform(new RoundedCorners(10)))
                    .into(binding.secondaryImage);
        } else {
            binding.primaryImage.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                    .load(images.get(position).getImgPathExtra())
                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .skipMemoryCache(true)).transform(new RoundedCorners(10)))
                    .into(binding.secondaryImage);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public BaseCardBinding binding;

        public ImageViewHolder(BaseCardBinding binding) {
            super(binding.getRoot());
            ImageViewHolder.this.binding = binding;
        }
    }
}
