/*
 * Holds the views of a searchable video list screen: a search row, the list with its loading and
 * load-more bars, no-internet and connection-problem panels with retry cards, a no-results panel,
 * a try-more panel, a floating button and ad views. The constructor takes thirty-one views after
 * the three base arguments and fills the final fields from them. The screen can then switch panels
 * and bars by visibility without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelin.nativeAdTemplates.TemplateView;

public abstract class VideoListBinding4 extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cvConAgain;

  @NonNull
  public final CardView cvTryAgain;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Not a second button: the constructor sets it to the same object as fab, so listeners or
   * visibility set through either name affect one view.
   */
  @NonNull
  public final FloatingActionButton fabAddVideo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutConnectionProblem;

  /**
   * A plain LinearLayout here, unlike the video detail binding, where the no-internet layout is an
   * included binding.
   */
  @NonNull
  public final LinearLayout layoutNoInternet;

  @NonNull
  public final ConstraintLayout layoutTryMore;

  @NonNull
  public final LinearLayout llNoSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TemplateView nativeTemplate;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbRetryLoader;

  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * A plain View, so only base View calls such as visibility apply to it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvConAgain;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvNoResultDescription;

  @NonNull
  public final TextView tvRetryMore;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvTryMore;

  /**
   * The argument order is not slot order; the implementation class casts each slot into its
   * position here. Adding a view means a new parameter here and a matching cast there, at the same
   * position.
   */
  public VideoListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout adZone, LinearLayout bannerContainer, CardView cvConAgain,
      CardView cvTryAgain, EditText etSearch, FloatingActionButton fab, ImageView ivSearch,
      LinearLayout layoutConnectionProblem, LinearLayout layoutNoInternet,
      ConstraintLayout layoutTryMore, LinearLayout llNoSearch, LinearLayout llSearch,
      ConstraintLayout rootLayout, TemplateView nativeTemplate, ProgressBar pbLoadMore,
      ProgressBar pbLoading, ProgressBar pbRetryLoader, RecyclerView rvVideoList, View separator,
      Toolbar toolbar, TextView tvConAgain, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3,
      TextView tvDesc4, TextView tvDesc5, TextView tvNoResultDescription, TextView tvRetryMore,
      TextView tvTryAgain, TextView tvTryMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cvConAgain = cvConAgain;
    this.cvTryAgain = cvTryAgain;
    this.etSearch = etSearch;
    this.fab = fab;
    this.fabAddVideo = fab;
    this.ivSearch = ivSearch;
    this.layoutConnectionProblem = layoutConnectionProblem;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutTryMore = layoutTryMore;
    this.llNoSearch = llNoSearch;
    this.llSearch = llSearch;
    this.rootLayout = rootLayout;
    this.nativeTemplate = nativeTemplate;
    this.pbLoadMore = pbLoadMore;
    this.pbLoading = pbLoading;
    this.pbRetryLoader = pbRetryLoader;
    this.rvVideoList = rvVideoList;
    this.separator = separator;
    this.tvConAgain = tvConAgain;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvNoResultDescription = tvNoResultDescription;
    this.tvRetryMore = tvRetryMore;
    this.tvTryAgain = tvTryAgain;
    this.tvTryMore = tvTryMore;
  }
}
