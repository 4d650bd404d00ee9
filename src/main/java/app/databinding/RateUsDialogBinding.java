/*
 * Concrete data binding for a rate-us dialog layout with no variables: the public constructor
 * collects eleven views with mapBindings, and the private one casts them and passes them to
 * ConnectionBinding. dirtyFlags tracks pending work: invalidateAll() sets it to 1 and calls
 * requestRebind(), executeBindings() only resets it to 0, and hasPendingBindings() reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class RateUsDialogBinding extends ConnectionBinding {

    /**
     * Maps layout ids to bindings indexes 1 through 10; index 0 is the root, cast to FrameLayout
     * below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.cv_layout_main, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_body, 3);
        viewIdMap.put(R.id.layout_enjoying, 4);
        viewIdMap.put(R.id.ll_rate_cancel, 5);
        viewIdMap.put(R.id.ll_give_rate, 6);
        viewIdMap.put(R.id.layout_rate_us, 7);
        viewIdMap.put(R.id.cv_playstore_rate, 8);
        viewIdMap.put(R.id.tvRatUs, 9);
        viewIdMap.put(R.id.tv_cancel, 10);
    }

    public RateUsDialogBinding(final DataBindingComponent _bindingComponent, View _root) {
        // 11 is the bindings array length: ten mapped ids plus the root.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, null, viewIdMap));
    }

    private RateUsDialogBinding(DataBindingComponent _bindingComponent, View _root, final Object[] bindings) {
        // The arguments follow ConnectionBinding's parameter order, not the index order; for
        // example bindings[8] (cv_playstore_rate) comes second and bindings[0], the root, third.
        super(_bindingComponent, _root, 0, (CardView) bindings[1], (CardView) bindings[8], (FrameLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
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
