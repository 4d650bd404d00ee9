/*
 * Finds the views of an album row and hands them to AlbumItemBaseBinding. mapBindings fills a
 * five-slot array from the root's view tree using sViewsWithIds, and the private constructor casts
 * each slot into the superclass's parameter order. The layout has no variables, so a binding pass
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Binds row_layout_gallery_albums, one album row of the gallery.
 */
public class AlbumItemBinding extends AlbumItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the four ids take 1 to 4.
        sViewsWithIds.put(R.id.iv_album, 1);
        sViewsWithIds.put(R.id.tv_album_name, 2);
        sViewsWithIds.put(R.id.tv_album_count, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    // Every bit set until invalidateAll() runs in the constructor; executeBindings() clears it.
    public long mDirtyFlags = -1L;

    public AlbumItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers: albumImage gets slot 1, countText slot 3
        // (tv_album_count), rootLayout slot 0, separatorView slot 4 and titleText slot 2
        // (tv_album_name).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        // rootLayout is slot 0, the root itself; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    /**
     * Returns false because this binding observes no fields, so no change can require a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
