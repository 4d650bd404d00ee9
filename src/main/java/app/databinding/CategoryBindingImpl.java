/*
 * Wires a category layout to its binding: the public constructor walks the view tree once into a
 * slot array, and the private one casts each slot to the view type the parent expects. No
 * variables or expressions exist, so the only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryBindingImpl extends CategoryBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; tv_c, rv_cat and tv_v take slots 1 to 3, and the array of 4 made
        // below must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.tv_c, 1);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.rv_cat, 2);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.tv_v, 3);
    }

    public CategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the table: rv_cat in slot 2 becomes rvCategories, while swapping
        // slots 1 and 3 would still compile and exchange the two text views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
