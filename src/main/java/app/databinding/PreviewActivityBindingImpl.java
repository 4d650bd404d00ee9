/*
 * Maps the preview layout onto PreviewActivityBinding. The static table numbers 21 view ids as
 * slots 1 to 21, and mapBindings fills a 22-slot array with the root at 0. The private constructor
 * casts each slot into the parent's 22 view parameters in their declared order. After the fields
 * are set, the root is tagged and invalidateAll marks the binding dirty. The layout binds no data,
 * so executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class PreviewActivityBindingImpl extends PreviewActivityBinding  {

    /**
     * R.id.exo_preview maps to 7, so bindings[7] becomes the PlayerView argument and ends up in
     * exoPreview.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.cv_back_home, 3);
        sViewsWithIds.put(R.id.tvGoBack, 4);
        sViewsWithIds.put(R.id.clPreview, 5);
        sViewsWithIds.put(R.id.cv_view, 6);
        sViewsWithIds.put(R.id.exo_preview, 7);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 8);
        sViewsWithIds.put(R.id.view_main, 9);
        sViewsWithIds.put(R.id.iv_play_video, 10);
        sViewsWithIds.put(R.id.layoutSaved, 11);
        sViewsWithIds.put(R.id.tvSaved, 12);
        sViewsWithIds.put(R.id.iv_wa, 13);
        sViewsWithIds.put(R.id.iv_fb, 14);
        sViewsWithIds.put(R.id.iv_insta, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.layout_ad, 17);
        sViewsWithIds.put(R.id.banner_container, 18);
        sViewsWithIds.put(R.id.adView, 19);
        sViewsWithIds.put(R.id.separator, 20);
        sViewsWithIds.put(R.id.nativeTemplate, 21);
    }
    
    /**
     * Any non-zero value means work is pending, and the constructor leaves it at 1.
     */
    public long mDirtyFlags = -1L;
    public PreviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 22 is the highest slot, 21 (nativeTemplate), plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private PreviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments keep the parent's parameter order. For example, mainLayout, the fifteenth
        // argument, takes bindings[0], the root.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (com.zallelin.nativeAdTemplates.TemplateView) bindings[21]
                , (android.widget.ProgressBar) bindings[8]
                , (android.view.View) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[9]
                );
        // mainLayout is that root, so its tag is cleared once mapping no longer needs it.
        this.mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after all fields are set, so the rebind it requests finds every view.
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
                // Stays true until executeBindings runs, which is the state right after
                // construction.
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
     * Always false, because zero local fields were handed to super and nothing is observed.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
