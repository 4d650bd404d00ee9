/*
 * Binds a layout of twelve mapped views under a FrameLayout root, and executeBindings assigns
 * nothing to them, so the class maps views and tracks one pending flag. The public constructor has
 * mapBindings fill a thirteen-slot array, and the private one casts each slot into the superclass
 * constructor's parameter order. The three lifecycle overrides manage mDirtyFlags alone, with no
 * child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class LockDialogBinding extends PlayerBaseBinding {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root itself, so these twelve ids take slots 1 to 12; with the root that
        // makes the thirteen slots passed to mapBindings.
        viewIds.put(R.id.layout_main, 1);
        viewIds.put(R.id.first_main, 2);
        viewIds.put(R.id.tv_alert, 3);
        viewIds.put(R.id.tvDescription, 4);
        viewIds.put(R.id.lock_image, 5);
        viewIds.put(R.id.btn_no, 6);
        viewIds.put(R.id.tv_no, 7);
        viewIds.put(R.id.btn_yes, 8);
        viewIds.put(R.id.img, 9);
        viewIds.put(R.id.tv_yes, 10);
        viewIds.put(R.id.pb_loading, 11);
        viewIds.put(R.id.iv_close, 12);
    }

    public LockDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private LockDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Arguments follow the superclass's parameter
        // order rather than slot order: slot 6, btn_no, goes first and slot 0, the root
        // FrameLayout, goes sixth.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (FrameLayout) bindings[0]
                , (CardView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (ProgressBar) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        // rootLayout is inherited; its plain tag is reset to null after mapping, while the binding
        // itself goes under the separate dataBinding key on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view setters follow, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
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
            // Any non-zero value works here, because hasPendingBindings only compares against
            // zero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
