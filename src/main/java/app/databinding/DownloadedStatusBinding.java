/*
 * Builds the binding for a downloaded-status list layout from its inflated root. mapBindings
 * places the root and seven id'd views into an 8-slot array, and the private constructor passes
 * them to FabRecyclerBinding in that class's parameter order. It tracks only a dirty flag and
 * pushes no values into views.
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class DownloadedStatusBinding extends FabRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 means every bit is dirty. invalidateAll narrows it to 1, and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_downloaded_images_videos, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.llNoStatus, 4);
        sViewsWithIds.put(R.id.ivNoStatus, 5);
        sViewsWithIds.put(R.id.tvNoStatus, 6);
        sViewsWithIds.put(R.id.tvNoStatusDesc, 7);
    }

    public DownloadedStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the ids mapped to slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings[0] is the layout root, the rest follow the indices in sViewsWithIds
    private DownloadedStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to RelativeLayout, so building this binding over a root of
        // another view type throws ClassCastException here.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], (ImageView) bindings[5],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[0], (ProgressBar) bindings[2],
                (RecyclerView) bindings[1], (TextView) bindings[6], (TextView) bindings[7]);
        // Clears the root's tag so a later getTag() on it returns null; the binding stays
        // reachable through the R.id.dataBinding key set next.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
