/*
 * Abstract binding base that receives the views a subclass maps and passes the binding component,
 * root view and local field count to ViewDataBinding. It stores most of those views in final
 * fields for callers. Field names do not always match parameter names, so the assignments in the
 * constructor show which view each field really holds.
 */
package app.databinding;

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

public abstract class GalleryBindingBase
  extends ViewDataBinding
{
  public final AdView adView;
  public final LinearLayout layoutLeft;
  public final CardView cardAction;
  public final FloatingActionButton fabAction;
  public final TextView titleView;
  public final TextView selectionView;
  public final ImageView ivFirst;
  public final ImageView ivSecond;
  public final ImageView ivThird;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final LinearLayout layoutFour;
  public final TemplateView templateView;
  public final ProgressBar progressLoading;
  public final RecyclerView recyclerFirst;
  public final RecyclerView recyclerSecond;
  public final RecyclerView recyclerThird;
  public final View separator;
  

  /**
   * GalleryBinding passes slot 20 as adView and slot 0, the root, as layoutFour. It passes slots
   * 17, 9 and 15 as recyclerFirst, recyclerSecond and recyclerThird.
   */
  public GalleryBindingBase(Object paramObject, View paramView, int mLocalFieldId, 
		  AdView adView, LinearLayout layoutLeft, LinearLayout bannerContainer, LinearLayout leftLayout, 
		  CardView cardAction, FloatingActionButton fabAction, ImageView ivFirst, ImageView ivSecond, 
		  ImageView ivThird, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, 
		  LinearLayout layoutFour, TemplateView templateView, ProgressBar progressLoading, RecyclerView recyclerFirst,
		  RecyclerView recyclerSecond, RecyclerView recyclerThird, View separator, Toolbar toolbar, 
    TextView tvNoImages, TextView selectionView, TextView titleView)
  {
    super(paramObject, paramView, mLocalFieldId);
    this.adView = adView;
    // This field is set from leftLayout, the fourth view argument, not from the parameter named
    // layoutLeft. GalleryBinding passes slot 3 here.
    this.layoutLeft = leftLayout;
    this.cardAction = cardAction;
    this.fabAction = fabAction;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    // layoutFour receives the root view, which GalleryBinding clears the tag of right after
    // construction.
    this.layoutFour = layoutFour;
    this.templateView = templateView;
    this.progressLoading = progressLoading;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.separator = separator;
    // titleView is the last argument and selectionView the one before it; GalleryBinding passes
    // slots 4 and 14 for them.
    this.titleView = titleView;
    this.selectionView = selectionView;
  }
}
