/*
 * Lists downloaded images and videos as thumbnail tiles and runs multi-select on them together
 * with DashboardSDActivity, which owns the selected list, the counter and the toolbar views. A
 * long press enters selection mode. After that, each tap toggles an item in or out of the
 * activity's selectedItems and updates the counter and the select-all icon. Without selection
 * mode, a tap asks the activity to open the file. The selection flags are static, so every
 * instance shares them and they persist until something else resets them. The activity passed in
 * must be a DashboardSDActivity, because binding and both click handlers cast to it.
 */
package app.media.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadedItemBaseBinding;
import app.ui.util.FileExtensions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.models.ModelSD;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class DownloadedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, the check marks are set at bind time from selectionState. Set by onLongClick.
     */
    public static boolean selectionActive = false;
    /**
     * Makes taps toggle selection instead of opening the file. Once it is set, onLongClick ignores
     * further long presses.
     */
    public static boolean selectionMode = false;
    /**
     * Read only while selectionActive is true: 1 shows the row's check mark, 2 hides it, and other
     * values leave it unchanged before the name match below.
     */
    public static int selectionState = 0;
    public Activity activity;
    public ArrayList<ModelSD> items;

    public DownloadedMediaAdapter(ArrayList<ModelSD> arrayList, Activity activity) {
        this.items = arrayList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MediaViewHolder(
                (DownloadedItemBaseBinding)
                        DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.row_layout_downloaded_images_videos, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        DownloadedItemBaseBinding binding = mediaViewHolder.binding;
        // The model is looked up by the holder's current adapter position rather than by the bind
        // argument i.
        ModelSD modelSD = this.items.get(mediaViewHolder.getAdapterPosition());
        String filePath = modelSD.getFilePath();
        // Forces the thumbnail to a 9:16 ratio on every bind by cloning the row's constraints,
        // changing the ratio and applying them back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mediaViewHolder.binding.clDownloaded);
        constraintSet.setDimensionRatio(mediaViewHolder.binding.ivDownloadedThumb.getId(), "9:16");
        constraintSet.applyTo(mediaViewHolder.binding.clDownloaded);
        String fileExtension = FileExtensions.getFileExtension(filePath);
        // The file extension picks the branch. Images load as a drawable and hide the play icon.
        // Videos load as a bitmap, which Glide takes as a frame of the local video file, and show
        // the play icon.
        if (Arrays.asList(FileExtensions.imageExtensions).contains(fileExtension)) {
            Uri fromFile;
            // Both loads skip the memory cache and use DiskCacheStrategy.NONE, so every bind
            // decodes the file again. Exceptions while building the request are caught, so one bad
            // file does not abort the bind.
            try {
                RequestManager manager = Glide.with(this.activity);
                fromFile = Uri.fromFile(new File(modelSD.getFilePath()));
                RequestBuilder builder = manager.asDrawable();
                builder.load(fromFile);
                ((RequestBuilder) ((RequestBuilder) builder.diskCacheStrategy(cacheStrategy)).skipMemoryCache(true)).into(binding.ivDownloadedThumb);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            binding.ivPlayDownloadedThumb.setVisibility(View.GONE);
        } else if (Arrays.asList(FileExtensions.videoExtensions).contains(fileExtension)) {
            try {
                RequestBuilder builder = Glide.with(this.activity).asBitmap();
                builder.load(Uri.fromFile(new File(modelSD.getFilePath())));
                ((RequestBuilder) ((RequestBuilder) builder.diskCacheStrategy(cacheStrategy)).skipMemoryCache(true)).into(binding.ivDownloadedThumb);
            } catch (Exception ignored) {
            }

            binding.ivPlayDownloadedThumb.setVisibility(View.VISIBLE);
            binding.ivPlayDownloadedThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The check mark is decided in two passes: first the global selection state, then a match
        // against the activity's selected items, which can override it.
        if (selectionActive) {
            if (selectionState == 1) {
                binding.ivDownloadedSelected.setVisibility(View.VISIBLE);
            } else if (selectionState == 2) {
                binding.ivDownloadedSelected.setVisibility(View.GONE);
            }
        } else {
            binding.ivDownloadedSelected.setVisibility(View.GONE);
        }
        // A row whose name matches a selected item, ignoring case, shows the mark and returns at
        // once; each non-matching entry hides it. Example: with selected names [a.jpg, b.mp4] and
        // this row named B.MP4, i2=0 hides the mark and i2=1 shows it. The loop runs to the static
        // selectedCount, so that count must not exceed selectedItems.size() or get(i2) throws; the
        // click handlers change both together.
        if (((DashboardSDActivity) this.activity).selectedItems.size() > 0) {
            for (int i2 = 0; i2 < DashboardSDActivity.selectedCount; i2++) {
                if (!modelSD.getName().equalsIgnoreCase(((DashboardSDActivity) this.activity).selectedItems.get(i2).getName())) {
                    binding.ivDownloadedSelected.setVisibility(View.GONE);
                } else {
                    binding.ivDownloadedSelected.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * getAdapterPosition() returns -1 (NO_POSITION) while the row is being removed or rebound;
     * onClick ignores the tap then, and onLongClick returns false.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public DownloadedItemBaseBinding binding;

        public MediaViewHolder(DownloadedItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cvDownloaded.setOnClickListener(this);
            binding.cvDownloaded.setOnLongClickListener(this);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onClick(View view) {
            Log.e("onClickss", "flagMultiNot");
            if (getAdapterPosition() != -1) {
                Log.e("onClickss", "flagMulti");
                // In selection mode, the visibility of the check mark is the row's current state:
                // visible means deselect, anything else means select.
                if (DownloadedMediaAdapter.selectionMode) {
                    if (this.binding.ivDownloadedSelected.getVisibility() == View.VISIBLE) {
                        Log.e("onClickss", "arrayListselection");
                        this.binding.ivDownloadedSelected.setVisibility(View.GONE);
                        ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectedItems.remove(DownloadedMediaAdapter.this.items.get(getAdapterPosition()));
                        DashboardSDActivity.selectedCount--;
                        ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectedCountText.setText("" + DashboardSDActivity.selectedCount);
                        ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectAllImage.setImageResource(R.drawable.ic_select_all);
                        DownloadedMediaAdapter.this.items.get(getAdapterPosition()).setSelected(false);
                        return;
                    }
                    Log.e("onClickss", "arrayListselectionall");
                    this.binding.ivDownloadedSelected.setVisibility(View.VISIBLE);
                    ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectedItems.add(DownloadedMediaAdapter.this.items.get(getAdapterPosition()));
                    // Selecting adds the model and increments the count. The select-all icon
                    // switches to the full-check drawable once the count equals the item count,
                    // for example when the 5th of 5 items is tapped.
                    DashboardSDActivity.selectedCount++;
                    DownloadedMediaAdapter.this.items.get(getAdapterPosition()).setSelected(true);
                    ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectedCountText.setText("" + DashboardSDActivity.selectedCount);
                    for (int i = 0; i < DownloadedMediaAdapter.this.items.size(); i++) {
                        if (DownloadedMediaAdapter.this.items.size() == DashboardSDActivity.selectedCount) {
                            ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectAllImage.setImageResource(R.drawable.checklistall);
                        }
                    }


                } else {
                    // Outside selection mode, the action name and position are stored on the
                    // activity first, because runPendingAction acts on them.
                    Activity activity = DownloadedMediaAdapter.this.activity;
                    ((DashboardSDActivity) activity).pendingAction = "OpenFile";
                    ((DashboardSDActivity) activity).position = getAdapterPosition();
                    ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).runPendingAction();

                }
            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public boolean onLongClick(View view) {
            // Starts selection mode with the pressed item as the first selected entry.
            if (!DownloadedMediaAdapter.selectionMode && getAdapterPosition() != -1) {
                Log.e("onClickss", "longarrayListselection");
                DownloadedMediaAdapter.selectionActive = true;
                DownloadedMediaAdapter.selectionMode = true;
                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectedItems.add(DownloadedMediaAdapter.this.items.get(getAdapterPosition()));
                DashboardSDActivity.selectedCount++;
                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectedCountText.setText("" + DashboardSDActivity.selectedCount);

                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).selectAllImage.setImageResource(R.drawable.ic_select_all);
                this.binding.ivDownloadedSelected.setVisibility(View.VISIBLE);
                // A full rebind applies selectionActive to every visible row. The pressed row
                // stays marked because it is now in selectedItems.
                DownloadedMediaAdapter.this.notifyDataSetChanged();
                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).binding.selectionLayout.setVisibility(View.VISIBLE);
                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).binding.headerLayout.setVisibility(View.GONE);
                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).binding.introButton.setVisibility(View.GONE);
                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).binding.recentActionButton.setVisibility(View.GONE);
                ((DashboardSDActivity) DownloadedMediaAdapter.this.activity).binding.whatsAppSwitchButton.setVisibility(View.GONE);
                // Returning true consumes the long press, so no click is delivered for it.
                return true;
            }
            return false;
        }
    }
}
