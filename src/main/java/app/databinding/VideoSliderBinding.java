/*
 * Binds a pager layout that has no expressions. mapBindings fills a seven-slot array: the root
 * goes into slot 0 by its binding tag, and six ids go into slots 1 to 6 through VIEW_IDS. The
 * private constructor passes the six views to StoryPagerBinding, keeps slot 0 as mRoot, tags the
 * root view with this binding and calls invalidateAll. The flag methods only set, clear and test
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.zallelin.nativeAdTemplates.TemplateView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoSliderBinding
    extends StoryPagerBinding {

    /**
     * Slot 0 is absent because mapBindings finds the root by its binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.vp_video_slider, 1);
        VIEW_IDS.put(R.id.separator, 2);
        VIEW_IDS.put(R.id.rladzone, 3);
        VIEW_IDS.put(R.id.adZone, 4);
        VIEW_IDS.put(R.id.nativeTemplate, 5);
        VIEW_IDS.put(R.id.native_banner_ad_container, 6);
    }

    /**
     * Every bit is set until invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mRoot;

    public VideoSliderBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView) {
        // 7 entries: slot 0 plus the highest mapped slot, 6.
        this(paramC_2, paramView, ViewDataBinding.mapBindings(paramC_2, paramView, 7, null, VIEW_IDS));
    }

    private VideoSliderBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView, Object[] _views) {
        // The arguments are not in slot order: adZone in slot 4 comes first, and the ViewPager2
        // from slot 1 comes last.
        super(paramC_2, paramView, 0, (LinearLayout) _views[4], (NativeAdLayout) _views[6], (TemplateView) _views[5], (RelativeLayout) _views[3], (View) _views[2], (ViewPager2) _views[1]);
        this.mRoot = (LinearLayout) _views[0];
        this.mRoot.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        paramView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Tested under the lock that invalidateAll and executeBindings hold when they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout has no expressions, so executing only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // No variables and no observed fields in this layout.
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
