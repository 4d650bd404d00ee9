/*
 * Maps a small item layout, a CardView root with a ConstraintLayout and three ImageViews, into a
 * five-slot array and passes the views to its superclass. After construction only mDirtyFlags
 * changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class NewVideoItemBinding extends CardItemBinding2 {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the CardView root, so these four ids fill slots 1 to 4 of the five passed to
        // mapBindings.
        viewIds.put(R.id.clNew, 1);
        viewIds.put(R.id.iv_new_thumb, 2);
        viewIds.put(R.id.iv_new_selected, 3);
        viewIds.put(R.id.iv_play_new_thumb, 4);
    }

    public NewVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private NewVideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order: clNew from slot 1 first, then the root card from slot
        // 0, then iv_new_selected from slot 3 before iv_new_thumb from slot 2, and last
        // iv_play_new_thumb from slot 4.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (ImageView) bindings[4]
        );
        // Resets the inherited root's plain tag; the binding stays reachable under the dataBinding
        // key set next.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Non-zero means pending; the constructor's call to this method is what first
            // schedules a rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
