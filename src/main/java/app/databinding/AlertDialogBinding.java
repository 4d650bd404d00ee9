/*
 * Binds the alert dialog layout. The static table gives each view id its slot in the array that
 * mapBindings fills, and the private constructor casts nine slots into the views
 * AdContainerBaseBinding keeps. The layout has no variables, so the rebind cycle only moves
 * mDirtyFlags between set and zero: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class AlertDialogBinding extends AdContainerBaseBinding {

    /**
     * Id-to-slot table read by mapBindings. Slot 0 is not listed because it holds the root
     * FrameLayout. For example, R.id.btn_yes goes to slot 6, which becomes the second CardView
     * argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.tv_alert, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.btn_yes, 6);
        sViewsWithIds.put(R.id.tv_yes, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has nine slots, so it must stay one larger than the highest slot used, which
        // is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // fl_container is the root FrameLayout from slot 0; its binding tag is not needed once
        // mapBindings has built the slot array.
        this.fl_container.setTag(null);
        // Stores this binding on the root so the library can find it again from the view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
