/*
 * Concrete data binding for an export-progress layout with no variables: the public constructor
 * collects the views with mapBindings, and the private one casts them and hands them to
 * ProgressBinding. dirtyFlags marks a pending rebind: invalidateAll() sets it to 1 and calls
 * requestRebind(), executeBindings() only clears it, and hasPendingBindings() reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class ExportProgressBinding extends ProgressBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.ll_progress, 1);
        viewIdMap.put(R.id.cp_export_progress, 2);
        viewIdMap.put(R.id.processmessage, 3);
    }

    public ExportProgressBinding(DataBindingComponent _bindingComponent, View _root) {
        // 4 is the bindings array length: the root at index 0 plus the three ids in viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdMap));
    }

    private ExportProgressBinding(DataBindingComponent _bindingComponent, View _root, final Object[] bindings) {
        super(_bindingComponent, _root, 0, (CircleProgressBar) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]);
        // invalidateAll() below replaces this with 1 straight away; either nonzero value makes
        // hasPendingBindings() return true.
        this.dirtyFlags = -1;
        this.buttonLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
