/*
 * Binds a layout that has no expressions. mapBindings fills a 23-slot array: the root goes into
 * slot 0 by its binding tag, and twenty-two ids go into slots 1 to 22 through VIEW_IDS. The
 * private constructor hands all of them to GalleryBindingBase, then tags the root view with this
 * binding and calls invalidateAll. The flag methods below only set, clear and test mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelin.nativeAdTemplates.TemplateView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class GalleryBinding
  extends GalleryBindingBase
{

  /**
   * Slot 0 is not listed, because mapBindings fills it from the root's binding tag.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static
  {
    VIEW_IDS.put(R.id.toolbar, 1);
    VIEW_IDS.put(R.id.iv_back, 2);
    VIEW_IDS.put(R.id.btn_album, 3);
    VIEW_IDS.put(R.id.tv_title, 4);
    VIEW_IDS.put(R.id.iv_arrow, 5);
    VIEW_IDS.put(R.id.ivGallery, 6);
    VIEW_IDS.put(R.id.cv_done, 7);
    VIEW_IDS.put(R.id.layout_images, 8);
    VIEW_IDS.put(R.id.rv_photos, 9);
    VIEW_IDS.put(R.id.tvNoImages, 10);
    VIEW_IDS.put(R.id.pb_loading, 11);
    VIEW_IDS.put(R.id.fab, 12);
    VIEW_IDS.put(R.id.llSelectedImages, 13);
    VIEW_IDS.put(R.id.tv_selection, 14);
    VIEW_IDS.put(R.id.rv_selected_photos, 15);
    VIEW_IDS.put(R.id.layout_albums, 16);
    VIEW_IDS.put(R.id.rv_albums, 17);
    VIEW_IDS.put(R.id.adZone, 18);
    VIEW_IDS.put(R.id.banner_container, 19);
    VIEW_IDS.put(R.id.adView, 20);
    VIEW_IDS.put(R.id.separator, 21);
    VIEW_IDS.put(R.id.nativeTemplate, 22);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;
  public GalleryBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView)
  {
	  // The 23 entries are slot 0 plus slots up to the highest mapped slot, 22.
	  this(paramC_2, paramView, ViewDataBinding.mapBindings(paramC_2, paramView, 23, null, VIEW_IDS));
  }

  private GalleryBinding(androidx.databinding.DataBindingComponent paramC_2, View paramView, Object[] _views)
  {
	  // The root in slot 0 goes in as the thirteenth view argument, which GalleryBindingBase
	  // stores as layoutFour. Slot 3, btn_album, is the fourth view argument and becomes
	  // layoutLeft.
	  super(paramC_2, paramView, 0, (AdView)_views[20], (LinearLayout)_views[18], (LinearLayout)_views[19], (LinearLayout)_views[3], (CardView)_views[7], (FloatingActionButton)_views[12], (ImageView)_views[5], (ImageView)_views[2], (ImageView)_views[6], (LinearLayout)_views[16], (LinearLayout)_views[8], (LinearLayout)_views[13], (LinearLayout)_views[0], (TemplateView)_views[22], (ProgressBar)_views[11], (RecyclerView)_views[17], (RecyclerView)_views[9], (RecyclerView)_views[15], (View)_views[21], (Toolbar)_views[1], (TextView)_views[10], (TextView)_views[14], (TextView)_views[4]);
	  // layoutFour is the root view here, so this clears the binding tag that mapBindings read
	  // from it.
	  this.layoutFour.setTag(null);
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
            // Read under the lock that invalidateAll and executeBindings write with, so a write
            // made on another thread is seen.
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
