/*
 * Binds a native-ad row layout that has no expressions. mapBindings fills an 18-slot array: the
 * root goes into slot 0 by its binding tag, and seventeen ids go into slots 1 to 17 through
 * VIEW_IDS. The private constructor passes them to AbstractNativeAdBinding, which keeps slot 0 as
 * root. It then tags the root view with this binding and calls invalidateAll, while
 * executeBindings and hasPendingBindings only clear and test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zallelin.utils.RoundRectCornerImageView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class NativeAdItemBinding
  extends AbstractNativeAdBinding
{

  /**
   * Each id maps to exactly one slot. A new entry needs slot 18, a count of 19 in mapBindings and
   * a new constructor argument.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static
  {
    VIEW_IDS.put(R.id.cv_video_thumb, 1);
    VIEW_IDS.put(R.id.ad_view, 2);
    VIEW_IDS.put(R.id.rladView, 3);
    VIEW_IDS.put(R.id.rladtext, 4);
    VIEW_IDS.put(R.id.ad_media, 5);
    VIEW_IDS.put(R.id.llprice, 6);
    VIEW_IDS.put(R.id.ad_price, 7);
    VIEW_IDS.put(R.id.ad_store, 8);
    VIEW_IDS.put(R.id.ad_body, 9);
    VIEW_IDS.put(R.id.profile, 10);
    VIEW_IDS.put(R.id.ad_icon, 11);
    VIEW_IDS.put(R.id.ad_headline, 12);
    VIEW_IDS.put(R.id.ad_advertiser, 13);
    VIEW_IDS.put(R.id.ad_stars, 14);
    VIEW_IDS.put(R.id.llbottom, 15);
    VIEW_IDS.put(R.id.ad_call_to_action, 16);
    VIEW_IDS.put(R.id.rlNoadView, 17);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;
  public NativeAdItemBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView)
  {
	  // The count is 18: slot 0 plus the highest mapped slot, 17.
	  this(paramC_2, paramView, ViewDataBinding.mapBindings(paramC_2, paramView, 18, null, VIEW_IDS));
  }

  private NativeAdItemBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView, Object[] _views)
  {
	  // The arguments follow the base constructor's order, not slot order. Slot 13, ad_advertiser,
	  // comes first, and slot 0, the root, comes last, which is the argument the base keeps as
	  // root.
	  super(paramC_2, paramView, 0, (TextView)_views[13], (TextView)_views[9], (Button)_views[16], (TextView)_views[12], (RoundRectCornerImageView)_views[11], (MediaView)_views[5], (TextView)_views[7], (RatingBar)_views[14], (TextView)_views[8], (UnifiedNativeAdView)_views[2], (CardView)_views[1], (RelativeLayout)_views[15], (LinearLayout)_views[6], (RelativeLayout)_views[10], (RelativeLayout)_views[17], (RelativeLayout)_views[3], (RelativeLayout)_views[4], (RelativeLayout)_views[0]);
	  this.root.setTag(null);
	  // Lets DataBindingUtil.getBinding find this binding from the root view.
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
            // Tested under the lock that invalidateAll and executeBindings hold when they write.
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
