/*
 * Shows downloaded videos as thumbnail cards whose width splits the screen into two columns and
 * whose height keeps each item's own aspect ratio. Sizing, margins and thumbnail loading all
 * happen in onBindViewHolder. Taps go to a VideoItemClickListener, which is given the adapter, the
 * holder and the bound model.
 */
package app.media.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemThumbBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;

import java.io.File;
import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DownloadedVideoAdapter extends RecyclerView.Adapter<DownloadedVideoAdapter.VideoViewHolder> {
    public final ArrayList<ModelSD> items;
    public final Activity activity;

    public DownloadedVideoAdapter(ArrayList<ModelSD> items, Activity activity) {
        super();
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(DownloadedVideoAdapter.VideoViewHolder videoViewHolder, int i) {
        // The model comes from the holder's adapter position, while the height below uses the bind
        // argument i.
        Object obj = this.items.get(videoViewHolder.getAdapterPosition());
        ModelSD thumbBaseModel = (ModelSD) obj;

        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        Globals instance = Globals.instance;
        // Card width is half of the screen width minus Globals.dpToPx(60). Example: with a screen
        // 1080 px wide and dpToPx(60) returning 180, the width is (1080 − 180) / 2 = 450.
        int dpToPx = (width - instance.dpToPx(60.0f)) / 2;
        // Height multiplies before it divides, which keeps integer precision. Example: an item
        // with height 1920 and width 1080 gives 1920 × 450 / 1080 = 800. A stored width of 0
        // throws ArithmeticException.
        int height = items.get(i).getHeight() * dpToPx / items.get(i).getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, height);
        Globals instance2 = Globals.instance;
        // New params with equal margins on all four sides are set on each bind, so recycled cards
        // are resized for their new item.
        layoutParams.setMarginEnd(instance2.dpToPx(10.0f));
        Globals instance3 = Globals.instance;
        layoutParams.setMarginStart(instance3.dpToPx(10.0f));
        Globals instance4 = Globals.instance;
        layoutParams.bottomMargin = instance4.dpToPx(10.0f);
        Globals instance5 = Globals.instance;
        layoutParams.topMargin = instance5.dpToPx(10.0f);

        videoViewHolder.binding.cardView.setLayoutParams(layoutParams);
        RequestBuilder builder = Glide.with(this.activity).asBitmap();
        // The thumbnail is decoded as a bitmap from the file, with the disk cache set to ALL and
        // the memory cache skipped.
        builder.load(Uri.fromFile(new File(thumbBaseModel.getFilePath())));
        ((RequestBuilder) ((RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true))
                .into(videoViewHolder.binding.thumbImage);

        videoViewHolder.binding.cardView.setOnClickListener(new VideoItemClickListener(this, videoViewHolder, thumbBaseModel));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_layout_downloaded_videos, viewGroup, false);

        return new VideoViewHolder((ItemThumbBaseBinding) inflated);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ItemThumbBaseBinding binding;

        public VideoViewHolder(ItemThumbBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
