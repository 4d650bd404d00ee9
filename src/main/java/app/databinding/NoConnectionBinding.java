/*
 * Binds a small layout that has no expressions. mapBindings fills three slots: the root goes into
 * slot 0 by its binding tag, and two ids go into slots 1 and 2 through VIEW_IDS. The private
 * constructor passes them to CardItemBinding, tags the root view with this binding and calls
 * invalidateAll. The flag methods only set, clear and test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class NoConnectionBinding
    extends CardItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_connection_prob, 1);
        VIEW_IDS.put(R.id.cv_try_again, 2);
    }

    /**
     * Every bit is set until invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public NoConnectionBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView) {
        this(paramC_2, paramView, ViewDataBinding.mapBindings(paramC_2, paramView, 3, null, VIEW_IDS));
    }

    private NoConnectionBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView, Object[] _views) {
        // Slot 0, the root, goes in as the LinearLayout argument. The next line reaches it as
        // contentLayout to clear its binding tag.
        super(paramC_2, paramView, 0, (CardView) _views[2], (LinearLayout) _views[0], (TextView) _views[1]);
        this.contentLayout.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so their latest value is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout has no expressions, so executing only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
