/*
 * Maps the video player layout onto VideoPlayerBinding and keeps the root RelativeLayout in a
 * field of its own. The static table gives seventeen ids slots 1 to 17, and mapBindings fills an
 * 18-slot array. The private constructor casts slots 1 to 17 into the parent's parameters, then
 * stores slot 0 as rootLayout. The constructor ends by tagging the root and calling invalidateAll.
 * With no variables, executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    /**
     * exo_player_view maps to slot 1, which the constructor casts to JZVideoPlayerStandard.
     * playerView maps to 5 and becomes ExoPlayer's PlayerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_player_view, 1);
        sViewsWithIds.put(R.id.cvExoPlayer, 2);
        sViewsWithIds.put(R.id.imageViewMain, 3);
        sViewsWithIds.put(R.id.clPlayer, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.llEmptyView, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.pbMain, 8);
        sViewsWithIds.put(R.id.iv_slider_image, 9);
        sViewsWithIds.put(R.id.rltoolbar, 10);
        sViewsWithIds.put(R.id.ib_back_button, 11);
        sViewsWithIds.put(R.id.llbottom, 12);
        sViewsWithIds.put(R.id.ib_repost_item, 13);
        sViewsWithIds.put(R.id.ib_copy_caption, 14);
        sViewsWithIds.put(R.id.ib_delete_item, 15);
        sViewsWithIds.put(R.id.ib_share_item, 16);
        sViewsWithIds.put(R.id.ib_save_item, 17);
    }
    
    public long mDirtyFlags = -1L;
    /**
     * Set from bindings[0] after super returns. Being final, it is assigned only in the
     * constructor.
     */
    public final RelativeLayout rootLayout;
    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 18 slots cover the root at 0 and ib_save_item, the highest, at 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (cn.jzvd.JZVideoPlayerStandard) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ProgressBar) bindings[8]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[10]
                );
        // Slot 0 is the root view, which the parent call above does not receive.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind only after every field, including rootLayout, is set.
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
     * No fields are observed, so every field change is ignored.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
