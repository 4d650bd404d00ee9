/*
 * Binds a list of video categories into card rows for a RecyclerView. Each row shows the entry's
 * title and a thumbnail fetched by URL through Glide. Its colors are picked from the app's
 * dark-mode preference at bind time. onCreateViewHolder inflates the row and wraps its binding in
 * a CategoryHolder. onBindViewHolder fills that holder from the entry at the given index and
 * attaches a click listener built from the adapter and the holder.
 */
package app.media.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusItemBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallelin.models.ModelVideoCat;
import com.zallelin.utils.AppPreferences;

import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the constructor, not copied, so later changes the caller makes to
     * this list are what the next bind reads.
     */
    public final ArrayList<ModelVideoCat> items;
    public final Activity activity;


    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row itself. The cast assumes this
        // layout generates a StatusItemBaseBinding and throws ClassCastException otherwise.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_layout_cat, viewGroup, false);
        return new CategoryHolder((StatusItemBaseBinding) inflate);
    }

    @SuppressLint("ResourceType")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        StatusItemBaseBinding statusItemBaseBinding = categoryHolder.binding;
        // Both branches set all three colors because holders are recycled. A row first bound in
        // one mode would otherwise keep that mode's colors after the preference changes.
        if (AppPreferences.INSTANCE.isDarkMode(this.activity)) {
            statusItemBaseBinding.llContent.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.black));
            statusItemBaseBinding.tvTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.darkThemeText));
            statusItemBaseBinding.cvItem.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.black_light));
        } else {
            statusItemBaseBinding.llContent.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
            statusItemBaseBinding.tvTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.black_light));
            statusItemBaseBinding.cvItem.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
        }
        statusItemBaseBinding.tvTitle.setText(this.items.get(i).getTitle());
        // Disk caching stores both source and transformed images (ALL), but the memory cache is
        // skipped, so each bind reads the thumbnail from disk or network again.
        Glide.with(this.activity).load(this.items.get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(statusItemBaseBinding.ivThumb);
       // A new listener is built on every bind. It receives the holder rather than the fixed index
       // i.
       statusItemBaseBinding.cvItem.setOnClickListener(new CategoryClickListener(this, categoryHolder));
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {

        public StatusItemBaseBinding binding;

        public CategoryHolder(StatusItemBaseBinding statusItemBaseBinding) {
            super(statusItemBaseBinding.getRoot());
            this.binding = statusItemBaseBinding;
        }
    }


    public CategoryAdapter(ArrayList<ModelVideoCat> arrayList, Activity activity) {
        this.items = arrayList;
        this.activity = activity;
    }
}
