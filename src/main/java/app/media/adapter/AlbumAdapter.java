/*
 * Shows album folders, one row per AlbumFolder, using a binding inflated in onCreateViewHolder and
 * filled in onBindViewHolder. Each row shows the first file of the folder as a thumbnail, along
 * with the folder's name and file count. Row colours follow the dark-mode preference, which is
 * read on every bind. Clicks go to an AlbumClickListener that is built with this adapter and the
 * row's position.
 */
package app.media.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumItemBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallelin.models.AlbumFile;
import com.zallelin.models.AlbumFolder;
import com.zallelin.utils.AppPreferences;

import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    public final Activity activity;
    /**
     * The list is held as passed in and is not copied, so the caller must notify the adapter after
     * changing it.
     */
    public final ArrayList<AlbumFolder> albums;

    public AlbumAdapter(ArrayList<AlbumFolder> albums, Activity activity) {
        super();
        this.albums = albums;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(AlbumAdapter.AlbumViewHolder holder, int i) {
        AlbumItemBaseBinding binding = holder.binding;
        // A null folder binds nothing, so the row keeps whatever a recycled holder showed before.
        // Otherwise the thumbnail path comes from get(0) of the folder's files, so each non-null
        // folder needs at least one file or the call throws.
        if (this.albums.get(i) != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(((AlbumFile) this.albums.get(i).getAlbumFiles().get(0)).getPath()).skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(binding.albumImage);
            binding.titleText.setText(this.albums.get(i).getName());
            // The count is concatenated into a String because setText with an int would be taken
            // as a string resource id.
            binding.countText.setText("" + this.albums.get(i).getAlbumFiles().size());
            // The listener captures the bind-time position i, not a live position.
            binding.rootLayout.setOnClickListener(new AlbumClickListener(this, i));

            // Both branches set all four colours, so a recycled row never keeps the other theme's
            // colours. The return skips the light-mode block.
            if (AppPreferences.INSTANCE.isDarkMode(this.activity)) {
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.black_light));
                binding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding.countText.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                // The dark-mode separator uses a literal hex grey rather than a colour resource.
                binding.separatorView.setBackgroundColor(Color.parseColor("#555555"));
                return;
            }
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
            binding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.black_light));
            binding.countText.setTextColor(ContextCompat.getColor(this.activity, R.color.black_light));
            binding.separatorView.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.lightGray));
        }
    }

    @Override
    public AlbumAdapter.AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_layout_gallery_albums, viewGroup, false);

        return new AlbumViewHolder((AlbumItemBaseBinding) inflated);
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    public static final class AlbumViewHolder extends RecyclerView.ViewHolder {
        public AlbumItemBaseBinding binding;

        public AlbumViewHolder(AlbumItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
