/*
 * Builds the home screen binding. Fifteen view ids map to slots 1 to 15, mapBindings returns a
 * 16-slot array with the root ConstraintLayout at slot 0, and the private constructor casts every
 * slot to the type HomeBaseBinding expects. There are no variables; the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;
import com.zallelin.tablayout.CustomTabLayout;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class HomeBinding extends HomeBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and written only inside synchronized(this) blocks, so the flag stays consistent if
     * invalidateAll and executeBindings run on different threads.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.ltStatusSaver, 3);
        sViewsWithIds.put(R.id.iv_nav_button, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.vpHome, 8);
        sViewsWithIds.put(R.id.llAppUpdate, 9);
        sViewsWithIds.put(R.id.tvRestart, 10);
        sViewsWithIds.put(R.id.adZone, 11);
        sViewsWithIds.put(R.id.banner_container, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.adView, 14);
        sViewsWithIds.put(R.id.nativeTemplate, 15);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus 15 mapped ids. Adding an id to the table means raising this
        // count to the new highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // bindings[0] is the layout root, the rest follow the indices in sViewsWithIds
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow HomeBaseBinding's parameter order, not slot order: adView is slot 14,
        // adZone 11, banner_container 12, root 0, nativeTemplate 15 and separator 13. A cast that
        // does not match the inflated view's class throws ClassCastException at construction.
        super(bindingComponent, root, 0, (AdView) bindings[14], (LinearLayout) bindings[11],
                (LinearLayout) bindings[12], (EditText) bindings[7], (ImageView) bindings[4],
                (ImageView) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[5],
                (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[0], (TemplateView) bindings[15],
                (View) bindings[13], (CustomTabLayout) bindings[2], (Toolbar) bindings[1],
                (TextView) bindings[10], (ViewPager) bindings[8]);
        // this.root is the field filled from slot 0, not the constructor parameter of the same
        // name. Both refer to the same view here, so the layout root's tag is cleared.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
