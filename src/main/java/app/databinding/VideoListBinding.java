/*
 * Binds a list screen with an app bar, a search view, a swipe-refresh RecyclerView, several
 * loading and error panels and an ad zone, mapping 31 ids under a ConstraintLayout root.
 * mapBindings fills a 32-slot array, the private constructor casts each slot into the superclass
 * parameter order and clears the root's tag, and invalidateAll then schedules a first rebind.
 * Nothing is bound by expression, so the only state left is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelin.nativeAdTemplates.TemplateView;
import com.zallelin.simplesearchview.SimpleSearchView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoListBinding extends MainScreenBinding {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root ConstraintLayout; the 31 ids fill slots 1 to
        // 31.
        viewIds.put(R.id.appbarlayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ib_back, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.ivSearch, 5);
        viewIds.put(R.id.fab_sort, 6);
        viewIds.put(R.id.searchView, 7);
        viewIds.put(R.id.swipe_video_list, 8);
        // Example: rv_video_list takes slot 9, and the constructor casts bindings[9] to
        // RecyclerView.
        viewIds.put(R.id.rv_video_list, 9);
        viewIds.put(R.id.pb_loading, 10);
        // Slots 11 to 15 and 16 to 20 follow the same pattern: a LinearLayout, two description
        // TextViews, a CardView and a TextView.
        viewIds.put(R.id.layout_no_internet, 11);
        viewIds.put(R.id.tvDesc1, 12);
        viewIds.put(R.id.tvDesc2, 13);
        viewIds.put(R.id.cv_try_again, 14);
        viewIds.put(R.id.tvTryAgain, 15);
        viewIds.put(R.id.layout_connection_problem, 16);
        viewIds.put(R.id.tvDesc3, 17);
        viewIds.put(R.id.tvDesc4, 18);
        viewIds.put(R.id.cv_con_again, 19);
        viewIds.put(R.id.tvConAgain, 20);
        viewIds.put(R.id.fab, 21);
        viewIds.put(R.id.pb_load_more, 22);
        viewIds.put(R.id.layout_try_more, 23);
        viewIds.put(R.id.tv_try_more, 24);
        viewIds.put(R.id.tv_retry_more, 25);
        viewIds.put(R.id.pb_retry_loader, 26);
        viewIds.put(R.id.adZone, 27);
        viewIds.put(R.id.banner_container, 28);
        viewIds.put(R.id.adView, 29);
        viewIds.put(R.id.separator, 30);
        viewIds.put(R.id.nativeTemplate, 31);
    }

    public VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the root slot plus the 31 mapped ids; there are no includes, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIds));
    }

    private VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. Arguments follow the superclass parameter order rather than slot order:
        // the AdView from slot 29 comes first, and the root ConstraintLayout from slot 0 is the
        // fourteenth.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[29]
                , (android.widget.LinearLayout) bindings[27]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (FloatingActionButton) bindings[21]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[0]
                , (TemplateView) bindings[31]
                , (ProgressBar) bindings[22]
                , (android.widget.ProgressBar) bindings[10]
                , (ProgressBar) bindings[26]
                , (RecyclerView) bindings[9]
                , (SimpleSearchView) bindings[7]
                , (View) bindings[30]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[24]
        );
        // Resets the inherited root's plain tag; the binding itself is kept under the dataBinding
        // key set next.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag under the lock is all that a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor reaches this method last, so a new binding stays pending until its
            // first executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
