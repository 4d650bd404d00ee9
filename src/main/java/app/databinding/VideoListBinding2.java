/*
 * Binds a list layout whose content view includes two other layouts. The static block tells
 * mapBindings that slot 1 holds the includes, whose bindings land in slots 2 and 3, while VIEW_IDS
 * fills slots 4 to 27. The constructor passes all of these to VideoListBindingBase, registers both
 * included bindings as contained, keeps slots 0 and 1 as fields and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings each cover this binding's flags and both
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelin.nativeAdTemplates.TemplateView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoListBinding2
  extends VideoListBindingBase
{

  /**
   * 28 is the slot count: root 0, content 1, the two included bindings 2 and 3, and ids 4 to 27.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
  public static final SparseIntArray VIEW_IDS;
  
  static
  {
    // The three arrays line up by position, so layout_no_internet goes to slot 2 and
    // layout_connection_problem goes to slot 3. Reordering one array alone would mismatch them.
    sIncludes.setIncludes(1, new String[] {"layout_no_internet", "layout_connection_problem"}, new int[] {2, 3}, new int[] {R.layout.layout_no_internet, R.layout.layout_connection_problem});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.status_bar, 4);
    VIEW_IDS.put(R.id.toolbar, 5);
    VIEW_IDS.put(R.id.ltStatusSaver, 6);
    VIEW_IDS.put(R.id.llSearch, 7);
    VIEW_IDS.put(R.id.ivSearch, 8);
    VIEW_IDS.put(R.id.etSearch, 9);
    VIEW_IDS.put(R.id.iv_nav_button, 10);
    VIEW_IDS.put(R.id.swipe_video_list, 11);
    VIEW_IDS.put(R.id.rv_video_list, 12);
    VIEW_IDS.put(R.id.progress_loading, 13);
    VIEW_IDS.put(R.id.fab, 14);
    VIEW_IDS.put(R.id.pb_load_more, 15);
    VIEW_IDS.put(R.id.fab_sort, 16);
    VIEW_IDS.put(R.id.layout_try_more, 17);
    VIEW_IDS.put(R.id.tv_try_more, 18);
    VIEW_IDS.put(R.id.tv_retry_more, 19);
    VIEW_IDS.put(R.id.pb_retry_loader, 20);
    VIEW_IDS.put(R.id.llAppUpdate, 21);
    VIEW_IDS.put(R.id.tvRestart, 22);
    VIEW_IDS.put(R.id.separator, 23);
    VIEW_IDS.put(R.id.adZone, 24);
    VIEW_IDS.put(R.id.banner_container, 25);
    VIEW_IDS.put(R.id.adView, 26);
    VIEW_IDS.put(R.id.nativeTemplate, 27);
  }

  /**
   * Every bit is set until invalidateAll narrows the value to 0x4.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final RelativeLayout layoutContent;
  
  public VideoListBinding2(androidx.databinding.DataBindingComponent paramC_2, View paramView)
  {
    // Passing sIncludes makes slots 2 and 3 hold the included layouts' binding objects rather than
    // views.
    this(paramC_2, paramView, ViewDataBinding.mapBindings(paramC_2, paramView, 28, sIncludes, VIEW_IDS));
  }

  private VideoListBinding2(androidx.databinding.DataBindingComponent paramC_2, View paramView, Object[] _views)
  {
    // A local field count of 2 reserves field ids 0 and 1. Slot 3 goes in as the
    // ConnectionProblemBinding and slot 2 as the CardItemBinding, matching the setIncludes order.
    super(paramC_2, paramView, 2, (AdView)_views[26], (LinearLayout)_views[24], (LinearLayout)_views[25], (EditText)_views[9], (FloatingActionButton)_views[14], (FloatingActionButton)_views[16], (ImageView)_views[10], (ImageView)_views[8], (ConnectionProblemBinding)_views[3], (CardItemBinding)_views[2], (LinearLayout)_views[17], (LinearLayout)_views[21], (LinearLayout)_views[7], (LottieAnimationView)_views[6], (TemplateView)_views[27], (ProgressBar)_views[15], (ProgressBar)_views[20], (ProgressBar)_views[13], (RecyclerView)_views[12], (View)_views[23], (FrameLayout)_views[4], (SwipeRefreshLayout)_views[11], (Toolbar)_views[5], (TextView)_views[22], (TextView)_views[19], (TextView)_views[18]);
    // the included layouts are contained in this binding
    ViewDataBinding _boundView = this.connectionProblemLayout;
    if (_boundView != null) {
      // A contained binding sends its rebind requests through this binding, so all three bindings
      // execute in one pass.
      setContainedBinding(_boundView);
    }
    _boundView = this.noInternetLayout;
    if (_boundView != null) {
      setContainedBinding(_boundView);
    }
    this.rootLayout = ((LinearLayout)_views[0]);
    this.rootLayout.setTag(null);
    // Slot 1 is the view that the setIncludes call names as the parent of both includes.
    this.layoutContent = ((RelativeLayout)_views[1]);
    this.layoutContent.setTag(null);
    
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks this binding and the included ones dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
              // 0x4 is bit 2, just above bits 0 and 1, which belong to the two local fields
              // declared in the super call.
              mDirtyFlags = 0x4L;
    }
    // The included bindings are invalidated too, so a full rebind of this layout also covers them.
    noInternetLayout.invalidateAll();
    connectionProblemLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked only when this binding's own flags are clear. Either included binding still pending
    // makes the result true.
    if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
    if (connectionProblemLayout.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  // Clears the dirty flags, then executes the included layouts.
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    // executeBindingsOn runs each included binding's pending bindings during this pass rather than
    // leaving them for later.
    executeBindingsOn(noInternetLayout);
    executeBindingsOn(connectionProblemLayout);
  }

  // No variables and no observed fields in this layout.
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
