/*
 * Binds one category list item using four slots: slot 0 is the root LinearLayout, slot 1 a
 * CardView, slot 2 an ImageView and slot 3 a TextView. The constructor passes them to
 * StatusItemBaseBinding in card, image, root, text order. With no variables, the rebind cycle only
 * sets and clears mDirtyFlags under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class CategoryItemBinding extends StatusItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cat, 1);
        sViewsWithIds.put(R.id.iv_cat, 2);
        sViewsWithIds.put(R.id.tv_cat, 3);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // llContent is the root from slot 0; its binding tag is cleared once mapBindings has built
        // the slot array.
        this.llContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags already starts at -1, so the binding reports pending work; this call also
        // schedules the rebind that will clear it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so both the initial -1 and the 0x1 from invalidateAll
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
