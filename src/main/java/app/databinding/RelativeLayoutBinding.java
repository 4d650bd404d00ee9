/*
 * Concrete data binding for a layout whose only bound view is its RelativeLayout root: mapBindings
 * is called with one slot and no id map, and slot 0 is stored as rootLayout. mDirtyFlags is the
 * pending-rebind flag, set to 1 by invalidateAll(), cleared by executeBindings(), which binds
 * nothing else, and read by hasPendingBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class RelativeLayoutBinding extends BaseBinding {

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public RelativeLayoutBinding(DataBindingComponent _bindingComponent, View _root) {
        // Java requires the super() call first, so the views are mapped and rootLayout assigned
        // only after the base is built.
        super(_bindingComponent, _root, 0);
        this.mDirtyFlags = -1;
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
