/*
 * Binds a layout that has no expressions. The public constructor walks the view tree once with
 * mapBindings, which uses VIEW_IDS to put eight views into slots 1 to 8 of a nine-slot array. The
 * private constructor hands them to the HomeListBinding constructor, keeps slot 0 as mRoot, tags
 * the root view with this binding and calls invalidateAll. executeBindings then only clears
 * mDirtyFlags, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class CreatedVideosBinding
    extends HomeListBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
     * absent because the root is found by its binding tag instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rvCreatedVideos, 1);
        VIEW_IDS.put(R.id.pbLoadingCreated, 2);
        VIEW_IDS.put(R.id.fabCreated, 3);
        VIEW_IDS.put(R.id.llNoCreated, 4);
        VIEW_IDS.put(R.id.ivNoStatus, 5);
        VIEW_IDS.put(R.id.tvNoStatus, 6);
        VIEW_IDS.put(R.id.cv_back_to_home, 7);
        VIEW_IDS.put(R.id.tvGoBack, 8);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mRoot;

    public CreatedVideosBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView) {
        // The highest slot in VIEW_IDS is 8, so the array needs 9 entries.
        this(paramC_2, paramView, ViewDataBinding.mapBindings(paramC_2, paramView, 9, null, VIEW_IDS));
    }

    private CreatedVideosBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView, Object[] _views) {
        super(paramC_2, paramView, 0, (CardView) _views[7], (FloatingActionButton) _views[3], (ImageView) _views[5], (LinearLayout) _views[4], (ProgressBar) _views[2], (RecyclerView) _views[1], (TextView) _views[8], (TextView) _views[6]);
        this.mRoot = (RelativeLayout) _views[0];
        // Clears the binding tag that mapBindings read from the root.
        this.mRoot.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write with, so a
            // value written on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout has no expressions, so executing only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
