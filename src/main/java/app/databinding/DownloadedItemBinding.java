/*
 * Binds one downloaded-item layout using five slots: the root CardView at slot 0 and four ids at
 * slots 1 to 4. The constructor passes them to DownloadedItemBaseBinding in that class's parameter
 * order rather than slot order. The layout has no variables, so the rebind cycle only sets and
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class DownloadedItemBinding extends DownloadedItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDownloaded, 1);
        sViewsWithIds.put(R.id.iv_downloaded_thumb, 2);
        sViewsWithIds.put(R.id.iv_downloaded_selected, 3);
        sViewsWithIds.put(R.id.iv_play_downloaded_thumb, 4);
    }

    // pending rebind flags
    public long mDirtyFlags = -1L;

    public DownloadedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DownloadedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is ConstraintLayout, CardView, then the three ImageViews, so slot 3
        // (iv_downloaded_selected) is passed before slot 2 (iv_downloaded_thumb). Swapping them
        // would store each view under the other's field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
        );
        // cvDownloaded is the root from slot 0, so clearing its tag here is the same root-tag step
        // the other bindings perform on mboundView0.
        this.cvDownloaded.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
