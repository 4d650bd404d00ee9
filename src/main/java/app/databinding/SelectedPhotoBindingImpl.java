/*
 * Builds the selected-photo binding from a five-slot array. Slot 0 is an outer relative layout
 * kept in mboundView0, separate from the layout_border container in slot 1, and the photo, plus
 * and close images take slots 2 to 4. After mapping, a dirty flag records that a rebind is due
 * until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelectedPhotoBindingImpl extends SelectedPhotoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.layout_border, 1);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.iv_selected_photo, 2);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.iv_plus_selected, 3);
        sViewsWithIds.put(videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R.id.iv_close, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public SelectedPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in slot 0 plus four mapped ids. No included layouts are passed, hence
        // the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SelectedPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order runs close, plus, photo, border, which is the reverse of the slot
        // order 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is kept only here because the parent has no field for it; its lookup tag is
        // then cleared, as for the other roots.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
