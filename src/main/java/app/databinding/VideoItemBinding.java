/*
 * Concrete data binding for a video list item with no variables: mapBindings fills four slots
 * using viewIdMap, and the private constructor passes the card and image views to BaseCardBinding
 * and keeps the LinearLayout root itself. dirtyFlags is set by invalidateAll(), which also
 * requests a rebind, cleared by executeBindings() and checked by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoItemBinding extends BaseCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.cv_parent_layout, 1);
        viewIdMap.put(R.id.iv_video_image, 2);
        viewIdMap.put(R.id.iv_plus, 3);
    }

    public VideoItemBinding(final DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdMap));
    }

    private VideoItemBinding(DataBindingComponent _bindingComponent, View _root, final Object[] bindings) {
        // iv_plus (bindings[3]) goes to the ivImage slot and so becomes primaryImage, while
        // iv_video_image (bindings[2]) goes to pbLoader and becomes secondaryImage.
        super(_bindingComponent, _root, 0, (CardView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        // Kept here because BaseCardBinding has no root field; index 0 of bindings is the root
        // view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
