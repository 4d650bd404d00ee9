/*
 * Binds the video categories screen. Twelve view ids get slots 1 to 12, and mapBindings fills a
 * thirteen-slot array. The private constructor casts slots to CardView, LinearLayout, ProgressBar,
 * RecyclerView and TextView and passes them to CreatedMediaBaseBinding. The root ConstraintLayout
 * at slot 0 stays here as mboundView0. With no variables, the rebind methods only set, clear and
 * test mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoCategoriesBinding extends CreatedMediaBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rvVideoCats takes slot 1, which the constructor casts to RecyclerView and passes sixth.
        // Slot order and argument order differ, so both must be changed together.
        sViewsWithIds.put(R.id.rvVideoCats, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.layout_no_internet, 3);
        sViewsWithIds.put(R.id.tv_connection_prob, 4);
        sViewsWithIds.put(R.id.tvDesc1, 5);
        sViewsWithIds.put(R.id.cv_try_again, 6);
        sViewsWithIds.put(R.id.tvTryAgain, 7);
        sViewsWithIds.put(R.id.layout_connection_problem, 8);
        sViewsWithIds.put(R.id.tvDesc2, 9);
        sViewsWithIds.put(R.id.tvDesc3, 10);
        sViewsWithIds.put(R.id.cv_con_again, 11);
        sViewsWithIds.put(R.id.tvConAgain, 12);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public VideoCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private VideoCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in this order: CardViews from slots 11 and 6, LinearLayouts from 8
        // and 3, the ProgressBar from 2, the RecyclerView from 1, then TextViews from 12, 4, 5, 9,
        // 10 and 7.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass; after it, hasPendingBindings
        // returns false until invalidateAll runs again.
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
