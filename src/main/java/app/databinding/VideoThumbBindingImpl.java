/*
 * Binds the video thumbnail item layout to LottieItemBinding. Five ids get slots 1 to 5, and
 * mapBindings fills a 6-slot array from the root. The private constructor casts the slots into the
 * parent's parameters, including the root LinearLayout from slot 0. invalidateAll sets the dirty
 * flag at the end of construction, and executeBindings, which binds no data, clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoThumbBindingImpl extends LottieItemBinding  {

    /**
     * R.id.ivpremium maps to slot 3, which the constructor casts to LottieAnimationView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_video_thumb, 1);
        sViewsWithIds.put(R.id.video_list_thumb, 2);
        sViewsWithIds.put(R.id.ivpremium, 3);
        sViewsWithIds.put(R.id.tvNewHot, 4);
        sViewsWithIds.put(R.id.tv_video_name, 5);
    }
    
    public long mDirtyFlags = -1L;
    public VideoThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five named views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VideoThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                );
        // Clears the tag on infoLayout after mapping.
        this.infoLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    
    // Tells whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, means a rebind is still pending.
                return true;
            }
        }
        return false;
    }
    
    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    /**
     * Returns false for every field, since none are observed.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
