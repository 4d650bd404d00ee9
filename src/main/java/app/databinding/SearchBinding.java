/*
 * Binds the search screen. sViewsWithIds gives twenty-three view ids slots 1 to 23, mapBindings
 * fills a twenty-four-slot array from the root, and the private constructor casts each slot and
 * passes it to SearchBaseBinding. Arguments follow that class's parameter order, which is
 * alphabetical by parameter name rather than by slot. The root ConstraintLayout at slot 0 is kept
 * here as mboundView0. No variables are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class SearchBinding extends SearchBaseBinding {

    /**
     * Slot numbers follow the listing order, and each must match the cast at the same index in the
     * constructor. For example, R.id.et_search is slot 2, cast to EditText and passed third as
     * etSearch.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.swipe_video_list, 4);
        sViewsWithIds.put(R.id.rv_video_list, 5);
        sViewsWithIds.put(R.id.progress_loading, 6);
        sViewsWithIds.put(R.id.layout_no_internet, 7);
        sViewsWithIds.put(R.id.tv_connection_prob, 8);
        sViewsWithIds.put(R.id.tvDesc1, 9);
        sViewsWithIds.put(R.id.cv_try_again, 10);
        sViewsWithIds.put(R.id.tvTryAgain, 11);
        sViewsWithIds.put(R.id.layout_connection_problem, 12);
        sViewsWithIds.put(R.id.tvDesc3, 13);
        sViewsWithIds.put(R.id.tvDesc4, 14);
        sViewsWithIds.put(R.id.cv_con_again, 15);
        sViewsWithIds.put(R.id.tvConAgain, 16);
        sViewsWithIds.put(R.id.fab, 17);
        sViewsWithIds.put(R.id.fab_sort, 18);
        sViewsWithIds.put(R.id.pb_load_more, 19);
        sViewsWithIds.put(R.id.layout_try_more, 20);
        sViewsWithIds.put(R.id.tv_try_more, 21);
        sViewsWithIds.put(R.id.tv_retry_more, 22);
        sViewsWithIds.put(R.id.pb_retry_loader, 23);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: the root plus twenty-three mapped ids, with 23 as the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 15 (cv_con_again) and the second is slot 10 (cv_try_again).
        // Because arguments follow the base parameter names, a new view goes at the position of
        // its parameter in SearchBaseBinding, not at the end by slot.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has built the slot array.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 0x1 and schedules a rebind. The flags were already -1 from the field
        // initializer, so hasPendingBindings is true either way until executeBindings runs.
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
