/*
 * Wraps a layout whose root RelativeLayout holds a CardView and an included toolbar layout, and
 * keeps the toolbar's binding in step with its own. mapBindings fills a three-slot array from the
 * static tables, and the private constructor casts those slots into the superclass fields.
 * Afterwards invalidateAll, hasPendingBindings and executeBindings each check or reset mDirtyFlags
 * under this object's lock, then pass the same call on to toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class InstallBinding extends InstallCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final RelativeLayout mboundView0;
    /**
     * Starts at -1, which is non-zero, so the binding counts as pending even before invalidateAll
     * runs; only zero means there is nothing to rebind.
     */
    public long mDirtyFlags = -1;

    static {
        // Three slots: 0 for the root, 1 for the include and 2 for the card. setIncludes says the
        // toolbar_main_new_app include sits inside the view in slot 0 and takes slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0
                , new String[]{"toolbar_main_new_app"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_main_new_app});
        viewIds = new SparseIntArray();
        // cv_install takes slot 2, which the private constructor casts to CardView for the
        // superclass.
        viewIds.put(R.id.cv_install, 2);
    }

    public InstallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private InstallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[2]
                , (ToolbarBaseBinding) bindings[1]
        );
        // Slot 0 is the root RelativeLayout; its plain tag is reset to null once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding toolbar = this.toolbarBinding;
        // Linking makes the toolbar's rebind requests go through this binding; the check skips
        // linking when slot 1 held no binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this object under the dataBinding key on the root, separate from the plain tag,
        // so DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the child runs, so an invalidateAll that
            // arrives during the child's work sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is zero, pending work in the toolbar alone makes the
        // answer true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; executeBindings reads no single bits and only
            // resets the flag to zero.
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated before requestRebind, so both bindings are pending when the
        // scheduled executeBindings runs.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    /**
     * Returning false for every field change means an observed change never dirties this binding
     * or schedules a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
