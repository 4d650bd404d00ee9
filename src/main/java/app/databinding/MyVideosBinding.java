/*
 * Maps the views of the my-videos screen onto ViewPagerBaseBinding's fields. mapBindings fills a
 * twelve-slot array from the root using sViewsWithIds, and the private constructor passes each of
 * slots 1 to 11 once, in the superclass's parameter order. It then clears the root's tag, stores
 * the binding on the root and schedules a pass that only zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Binds activity_my_video: the two tabs, their pager and the ad zone.
 */
public class MyVideosBinding extends ViewPagerBaseBinding {

    /**
     * Slot 0 is the root, so the eleven ids take 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ltStatusSaver, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tv_title_x, 5);
        sViewsWithIds.put(R.id.vp_my_video, 6);
        sViewsWithIds.put(R.id.adZone, 7);
        sViewsWithIds.put(R.id.banner_container, 8);
        sViewsWithIds.put(R.id.adView, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.nativeTemplate, 11);
    }

    // Every bit set until invalidateAll() runs in the constructor; executeBindings() clears it.
    public long mDirtyFlags = -1L;

    public MyVideosBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MyVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: bindings[9] (adView) goes first, then adZone (7) and
        // banner_container (8), and vp_my_video (6) goes last. The next line casts slot 0 to
        // LinearLayout only to clear its tag.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.zallelin.nativeAdTemplates.TemplateView) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports work until
        // executeBindings runs.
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
     * Returns false because this binding observes no fields.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
