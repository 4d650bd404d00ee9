/*
 * Binds a header layout whose only mapped view is its root LinearLayout. The constructor asks
 * mapBindings for a one-slot array with no id table and takes slot 0. It then clears that view's
 * tag, stores the binding on the root and schedules an empty binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binds header_layout_home, whose only mapped view is its root.
 */
public class CategoryListBinding extends BaseBinding {

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A root of any other view type throws ClassCastException here.
        this.rootLayout = (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the single pending pass; executeBindings sets it back to 0.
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
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
