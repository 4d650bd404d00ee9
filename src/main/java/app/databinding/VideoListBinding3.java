/*
 * Binds the video list screen, including two included layouts. The static tables describe a
 * twenty-eight-slot array: sIncludes places the two included layouts in slots 2 and 3 under the
 * view at slot 1, and sViewsWithIds places twenty-four ids in slots 4 to 27. The constructor casts
 * the slots for VideoListBaseBinding, registers the two child bindings and keeps the root
 * LinearLayout. invalidateAll, executeBindings and hasPendingBindings each act on this binding
 * first and then on both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoListBinding3 extends VideoListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size, 28, must equal the array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The includes sit inside slot 1 (rlMain). layout_no_internet fills slot 2 and
        // layout_connection_problem fills slot 3, each built from the matching layout resource.
        sIncludes.setIncludes(1, new String[]{"layout_no_internet", "layout_connection_problem"},
                new int[]{2, 3},
                new int[]{R.layout.layout_no_internet,
                        R.layout.layout_connection_problem});
        sViewsWithIds = new SparseIntArray();
        // Mapped ids start at 4 because slots 0 to 3 are the root, rlMain and the two includes.
        // For example, R.id.adView is slot 26 and is passed first as adView.
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ltStatusSaver, 6);
        sViewsWithIds.put(R.id.llSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.iv_nav_button, 10);
        sViewsWithIds.put(R.id.swipe_video_list, 11);
        sViewsWithIds.put(R.id.rv_video_list, 12);
        sViewsWithIds.put(R.id.progress_loading, 13);
        sViewsWithIds.put(R.id.fab, 14);
        sViewsWithIds.put(R.id.pb_load_more, 15);
        sViewsWithIds.put(R.id.fab_sort, 16);
        sViewsWithIds.put(R.id.layout_try_more, 17);
        sViewsWithIds.put(R.id.tv_try_more, 18);
        sViewsWithIds.put(R.id.tv_retry_more, 19);
        sViewsWithIds.put(R.id.pb_retry_loader, 20);
        sViewsWithIds.put(R.id.llAppUpdate, 21);
        sViewsWithIds.put(R.id.tvRestart, 22);
        sViewsWithIds.put(R.id.separator, 23);
        sViewsWithIds.put(R.id.adZone, 24);
        sViewsWithIds.put(R.id.banner_container, 25);
        sViewsWithIds.put(R.id.adView, 26);
        sViewsWithIds.put(R.id.nativeTemplate, 27);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public VideoListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private VideoListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here, where the other bindings shown pass 0. Slot 3 goes to
        // noInternet as ConnectionProblemBinding, and slot 2 goes to noInternetLayout as
        // CardItemBinding.
        super(bindingComponent, root, 2
                , (com.google.android.gms.ads.AdView) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.EditText) bindings[9]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (app.databinding.ConnectionProblemBinding) bindings[3]
                , (app.databinding.CardItemBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.zallelin.nativeAdTemplates.TemplateView) bindings[27]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.view.View) bindings[23]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
        );
        // attach the included layouts' bindings to this one
        ViewDataBinding connectionInclude = this.noInternet;
        // A slot left null by mapBindings is skipped. Otherwise setContainedBinding links the
        // child to this binding, so the child's rebind requests are passed up here.
        if (connectionInclude != null) {
            setContainedBinding(connectionInclude);
        }
        ViewDataBinding noInternetInclude = this.noInternetLayout;
        if (noInternetInclude != null) {
            setContainedBinding(noInternetInclude);
        }
        // rlMain's tag is cleared like the root's once the slots are mapped.
        this.rlMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first, then each child runs its pending bindings through
            // executeBindingsOn, noInternetLayout before noInternet.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(noInternetLayout);
        executeBindingsOn(noInternet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole screen pending, even when this binding's
        // flags are zero.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the single scheduled pass covers
        // them; executeBindings then reaches them through executeBindingsOn.
        noInternetLayout.invalidateAll();
        noInternet.invalidateAll();
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
