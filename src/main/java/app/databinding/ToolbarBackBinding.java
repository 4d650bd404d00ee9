/*
 * Builds a toolbar-with-back-button binding. The ids ib_back and toolbar_title map to slots 1 and
 * 2, the root Toolbar takes slot 0, and the private constructor hands the three views to
 * ToolbarBinding. The only state is a dirty flag; there are no bound variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class ToolbarBackBinding extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public ToolbarBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings[0] is the layout root, the rest follow the indices in sViewsWithIds
    private ToolbarBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the ImageView (slot 1), the Toolbar (slot 0, the root) and the TextView (slot 2),
        // in that order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Toolbar) bindings[0], (TextView) bindings[2]);
        // toolbar is the root here, so its tag is cleared before the binding is stored under
        // R.id.dataBinding.
        this.toolbar.setTag(null);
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
