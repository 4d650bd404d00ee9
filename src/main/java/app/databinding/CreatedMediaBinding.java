/*
 * Builds the created-media screen binding from its inflated root. A static table maps view ids to
 * slots, mapBindings fills a 9-slot array from the view tree, and the private constructor passes
 * the slots to DownloadedMediaBaseBinding in that class's parameter order and keeps the root
 * RelativeLayout. The only binding state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings; there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class CreatedMediaBinding extends DownloadedMediaBaseBinding {
    /**
     * Slot numbers 1 to 8 here must match the casts in the private constructor, and slot 0 stays
     * free for the layout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rvDownloadedVideos, 1);
        sViewsWithIds.put(R.id.pbLoadingDownloaded, 2);
        sViewsWithIds.put(R.id.fabDownloaded, 3);
        sViewsWithIds.put(R.id.llNoCreated, 4);
        sViewsWithIds.put(R.id.ivNoStatus, 5);
        sViewsWithIds.put(R.id.tvNoStatus, 6);
        sViewsWithIds.put(R.id.cv_back_to_home, 7);
        sViewsWithIds.put(R.id.tvGoBack, 8);
    }

    public CreatedMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one past the highest slot in sViewsWithIds: 8 mapped slots plus the
        // root gives 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings[0] is the layout root, the rest follow the indices in sViewsWithIds
    private CreatedMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows DownloadedMediaBaseBinding's order. Slot 7 (cv_back_to_home) becomes
        // cvBackToHome, slot 3 the fab, slot 1 (rvDownloadedVideos) the RecyclerView and slot 4
        // (llNoCreated) llNoStatus. ivNoStatus at slot 5 is passed, but the base keeps no field
        // for it.
        super(bindingComponent, root, 0, (CardView) bindings[7], (FloatingActionButton) bindings[3],
                (ImageView) bindings[5], (LinearLayout) bindings[4], (ProgressBar) bindings[2],
                (RecyclerView) bindings[1], (TextView) bindings[8], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
