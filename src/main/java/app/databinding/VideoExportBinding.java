/*
 * Binds a screen with a player, watermark views, an image list, ad containers and two included
 * layouts, and forwards each lifecycle call to both included bindings. mapBindings fills a 29-slot
 * array from the static tables. The private constructor casts the slots into the superclass
 * parameters, links both includes as contained bindings, stores its own two views and then calls
 * invalidateAll, which dirties this binding and both children. executeBindings and
 * hasPendingBindings likewise handle this binding's mDirtyFlags under its lock first and then the
 * children, export controls before preview controls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoExportBinding extends VideoPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // 29 slots: 0 is the root LinearLayout, 1 is the FrameLayout that holds both includes, 2
        // and 3 are the includes, and 4 to 28 are the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        // The first argument, 1, is the slot of the parent view, so layout_preview_controls lands
        // in slot 2 and layout_export_video in slot 3.
        includedLayouts.setIncludes(1
                , new String[]{"layout_preview_controls", "layout_export_video"}
                , new int[]{2, 3}
                , new int[]{R.layout.layout_preview_controls,
                        R.layout.layout_export_video});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.status_bar, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.ib_back, 6);
        viewIds.put(R.id.toolbar_title, 7);
        viewIds.put(R.id.iv_watermark, 8);
        viewIds.put(R.id.rel_doted_top, 9);
        viewIds.put(R.id.watermark_top, 10);
        viewIds.put(R.id.cv_export_video, 11);
        viewIds.put(R.id.llAvialHeight, 12);
        viewIds.put(R.id.ll_video_parent, 13);
        viewIds.put(R.id.cv_view, 14);
        viewIds.put(R.id.layout_aspect_view, 15);
        viewIds.put(R.id.exo_player_video_detail, 16);
        viewIds.put(R.id.progressBar_exoplayer, 17);
        viewIds.put(R.id.view_main, 18);
        viewIds.put(R.id.exo_thumb, 19);
        viewIds.put(R.id.remove, 20);
        viewIds.put(R.id.rel_doted, 21);
        viewIds.put(R.id.watermark, 22);
        viewIds.put(R.id.rv_image_list, 23);
        viewIds.put(R.id.adZone, 24);
        viewIds.put(R.id.separator, 25);
        viewIds.put(R.id.banner_container, 26);
        viewIds.put(R.id.adView, 27);
        viewIds.put(R.id.nativeTemplate, 28);
    }

    /**
     * Starts at -1, so the binding counts as pending from construction; invalidateAll sets it to 4
     * and executeBindings to 0.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;
    public final FrameLayout controlsContainer;

    public VideoExportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIds));
    }

    private VideoExportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved. Slot 3, the layout_export_video include, is cast to
        // ProgressBinding and becomes previewControls, while slot 2, the layout_preview_controls
        // include, is cast to SingleLayoutBinding and becomes exportControls.
        super(bindingComponent, root, 2
                , (AdView) bindings[27]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (RelativeLayout) bindings[8]
                , (AspectRatioFrameLayout) bindings[15]
                , (ProgressBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (TemplateView) bindings[28]
                , (SingleLayoutBinding) bindings[2]
                , (ProgressBar) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[20]
                , (RecyclerView) bindings[23]
                , (View) bindings[25]
                , (android.widget.FrameLayout) bindings[4]
                , (Toolbar) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (View) bindings[18]
                , (LottieAnimationView) bindings[22]
                , (ImageView) bindings[10]
        );
        // link the included bindings to this one
        ViewDataBinding previewBinding = this.previewControls;
        // Skipped when slot 3 held no binding; otherwise the include's rebind requests go through
        // this binding.
        if (previewBinding != null) {
            setContainedBinding(previewBinding);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root LinearLayout from slot 0 once the array is built.
        this.mboundView0.setTag(null);
        // Slot 1 is the FrameLayout that setIncludes named as the parent of both includes.
        this.controlsContainer = (android.widget.FrameLayout) bindings[1];
        this.controlsContainer.setTag(null);
        ViewDataBinding exportBinding = this.exportControls;
        // The same check as above, this time for the binding from slot 2.
        if (exportBinding != null) {
            setContainedBinding(exportBinding);
        }
        // Stores this binding under the dataBinding key, separate from the plain tags just
        // cleared, so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The children run after the flag is reset, export controls first; each executeBindingsOn
        // call runs that child's pending bindings.
        executeBindingsOn(exportControls);
        executeBindingsOn(previewControls);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in any of the three makes the whole screen pending, checked in the order own flag,
        // exportControls, previewControls.
        if (exportControls.hasPendingBindings()) {
            return true;
        }
        if (previewControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending; this one differs from the 1 used by the other
            // bindings, but executeBindings only resets it.
            mDirtyFlags = 4;
        }
        // Both children are invalidated before requestRebind, so the scheduled pass finds them
        // pending too.
        exportControls.invalidateAll();
        previewControls.invalidateAll();
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
