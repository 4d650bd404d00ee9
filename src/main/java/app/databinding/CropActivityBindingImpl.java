/*
 * Maps the crop screen layout onto CropActivityBinding's fields. The static table assigns slots 1
 * to 19 to view ids, and mapBindings collects the views into a 20-slot array with the root at slot
 * 0. The private constructor casts each slot into the parent's parameters. Construction ends by
 * tagging the root and marking the binding dirty. Because this layout has no variables or
 * expressions, executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class CropActivityBindingImpl extends CropActivityBinding  {

    /**
     * Slot numbers are indices into the array that mapBindings returns. For example, R.id.cropView
     * sits at 13, and the constructor casts bindings[13] to ImageCropView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.tv_crop, 3);
        sViewsWithIds.put(R.id.tv_no_crop, 4);
        sViewsWithIds.put(R.id.iv_done, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.ll_main_layout, 7);
        sViewsWithIds.put(R.id.ll_container_layout, 8);
        sViewsWithIds.put(R.id.iv_blur_image, 9);
        sViewsWithIds.put(R.id.ivFake, 10);
        sViewsWithIds.put(R.id.stickerView, 11);
        sViewsWithIds.put(R.id.pbSticker, 12);
        sViewsWithIds.put(R.id.cropView, 13);
        sViewsWithIds.put(R.id.layout_load, 14);
        sViewsWithIds.put(R.id.adZone, 15);
        sViewsWithIds.put(R.id.banner_container, 16);
        sViewsWithIds.put(R.id.adView, 17);
        sViewsWithIds.put(R.id.separator, 18);
        sViewsWithIds.put(R.id.nativeTemplate, 19);
    }
    
    /**
     * invalidateAll in the constructor overwrites this with 1. A value of 0 means no bindings are
     * pending.
     */
    public long mDirtyFlags = -1L;
    public CropActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 20 covers slot 0 for the root and slots 1 to 19 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CropActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, so adView comes first although its slot is 17. A
        // slot placed in the wrong position would fail its cast or land in the wrong field.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (com.naver.android.helloyako.imagecrop.view.ImageCropView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[14]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (com.zallelin.nativeAdTemplates.TemplateView) bindings[19]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.ProgressBar) bindings[12]
                , (android.view.View) bindings[18]
                , (com.zallelin.stickerView.StickerView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.mainLayout.setTag(null);
        // R.id.dataBinding is the tag DataBindingUtil.getBinding reads to find the binding from
        // its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so binding only marks the state clean.
                mDirtyFlags = 0x0L;
        }
    }
    
    // Tells whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll writes under, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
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
     * No local fields are registered (a count of 0 is passed to super), so no field change ever
     * needs a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
