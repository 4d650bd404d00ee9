/*
 * Binds a screen layout that has no expressions. mapBindings fills a 26-slot array: the root goes
 * into slot 0 by its binding tag, and twenty-five views go into slots 1 to 25 through VIEW_IDS.
 * The private constructor hands those views to DashboardBindingBase, keeps slot 0 as mRoot, tags
 * the root view with this binding and calls invalidateAll. executeBindings later clears
 * mDirtyFlags, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.zallelin.nativeAdTemplates.TemplateView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class DashboardBinding
  extends DashboardBindingBase
{

  /**
   * Each id maps to exactly one slot. A new entry needs a free slot such as 26, a matching rise of
   * the count 26 passed to mapBindings, and a new argument in the super call.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static
  {
    VIEW_IDS.put(R.id.toolbar_dashboard_sd, 1);
    VIEW_IDS.put(R.id.ib_back_button, 2);
    VIEW_IDS.put(R.id.tv_app_title, 3);
    VIEW_IDS.put(R.id.l_view, 4);
    VIEW_IDS.put(R.id.ib_help, 5);
    VIEW_IDS.put(R.id.ibRefresh, 6);
    VIEW_IDS.put(R.id.ibWAType, 7);
    VIEW_IDS.put(R.id.menu_layout_select, 8);
    VIEW_IDS.put(R.id.tv_selected_count, 9);
    VIEW_IDS.put(R.id.ib_save, 10);
    VIEW_IDS.put(R.id.ib_delete, 11);
    VIEW_IDS.put(R.id.ib_share, 12);
    VIEW_IDS.put(R.id.ib_select_all, 13);
    VIEW_IDS.put(R.id.llStatus, 14);
    VIEW_IDS.put(R.id.ivStatus, 15);
    VIEW_IDS.put(R.id.tvStatus, 16);
    VIEW_IDS.put(R.id.llSaved, 17);
    VIEW_IDS.put(R.id.ivSaved, 18);
    VIEW_IDS.put(R.id.tvSaved, 19);
    VIEW_IDS.put(R.id.vp_dash, 20);
    VIEW_IDS.put(R.id.lladzone, 21);
    VIEW_IDS.put(R.id.separator, 22);
    VIEW_IDS.put(R.id.adZone, 23);
    VIEW_IDS.put(R.id.nativeTemplate, 24);
    VIEW_IDS.put(R.id.native_banner_ad_container, 25);
  }

  /**
   * Every bit is set until invalidateAll narrows the value to 0x1, so the binding counts as
   * pending from creation.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout mRoot;
  public DashboardBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView)
  {
	  this(paramC_2, paramView, ViewDataBinding.mapBindings(paramC_2, paramView, 26, null, VIEW_IDS));
  }

  private DashboardBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView, Object[] _views)
  {
	  // The arguments are not in slot order. The first view passed is slot 23, adZone, and the
	  // Toolbar from slot 1 is the twentieth. Each cast must therefore match both the layout's
	  // view class and its position in the super constructor's parameter list.
	  super(paramC_2, paramView, 0, (LinearLayout)_views[23], (ImageView)_views[2], (ImageView)_views[11], (ImageView)_views[5], (ImageView)_views[6], (ImageView)_views[10], (ImageView)_views[13], (ImageView)_views[12], (ImageView)_views[7], (ImageView)_views[18], (ImageView)_views[15], (LinearLayout)_views[4], (LinearLayout)_views[17], (LinearLayout)_views[14], (LinearLayout)_views[21], (LinearLayout)_views[8], (NativeAdLayout)_views[25], (TemplateView)_views[24], (View)_views[22], (Toolbar)_views[1], (TextView)_views[3], (TextView)_views[19], (TextView)_views[9], (TextView)_views[16], (ViewPager)_views[20]);
	  this.mRoot = (RelativeLayout) _views[0];
	  // Removes the binding tag that mapBindings read from the root.
	  this.mRoot.setTag(null);
	  // Lets DataBindingUtil.getBinding return this binding for the root view.
	  paramView.setTag(R.id.dataBinding,this);
	  invalidateAll();
  }

  // Marks every binding dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
              mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            // Tested under the lock that invalidateAll and executeBindings hold when they write,
            // so a write made on another thread is visible.
            if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // The layout has no expressions, so executing only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  // No variables and no observed fields in this layout.
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
