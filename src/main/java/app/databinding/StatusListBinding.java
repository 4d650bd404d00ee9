/*
 * Maps the views of the status list layout onto StatusListBaseBinding. mapBindings fills an
 * eight-slot array from the root using sViewsWithIds, and the private constructor casts slots 1 to
 * 7 into the superclass's parameter order. It then clears the root's tag and schedules a binding
 * pass that only zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Binds fragment_new, the list of WhatsApp statuses.
 */
public class StatusListBinding extends StatusListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the seven ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_status, 1);
        sViewsWithIds.put(R.id.llNoStatus, 2);
        sViewsWithIds.put(R.id.cv_go_wa, 3);
        sViewsWithIds.put(R.id.ll_no_permission, 4);
        sViewsWithIds.put(R.id.ll_permission, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
    }

    // Every bit set until invalidateAll() runs in the constructor; executeBindings() clears it.
    public long mDirtyFlags = -1L;

    public StatusListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StatusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: fab (slot 6) goes first and rv_status (slot 1) last.
        // The next line casts slot 0 to RelativeLayout only to clear its tag, so another root type
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks one pending pass, so hasPendingBindings is true until executeBindings clears the
        // flag.
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    /**
     * Returns false because this binding observes no fields.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
