/*
 * Holds the views of a sort chooser: a header with an icon and text, and four options named
 * latest, popular, random and oldest, each made of a card, an icon and a label. The constructor
 * stores all seventeen views in final fields after the base class receives the binding component,
 * root and local field count, so callers can change an option's card, icon and label directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SortBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLatest;

  @NonNull
  public final CardView cvOldest;

  @NonNull
  public final CardView cvPopular;

  @NonNull
  public final CardView cvRandom;

  @NonNull
  public final ImageView ivLatest;

  @NonNull
  public final ImageView ivOldest;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final ImageView ivSortIcon;

  /**
   * Filled from slot 0 of the implementation's view array, so this is the root view of the layout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Typed as a plain View, so only base View operations such as visibility or layout params apply
   * to it.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvOldest;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSortText;

  public SortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLatest, CardView cvOldest, CardView cvPopular, CardView cvRandom,
      ImageView ivLatest, ImageView ivOldest, ImageView ivPopular, ImageView ivRandom,
      ImageView ivSortIcon, FrameLayout rootLayout, LinearLayout layoutMain, View spacer,
      TextView tvLatest, TextView tvOldest, TextView tvPopular, TextView tvRandom,
      TextView tvSortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLatest = cvLatest;
    this.cvOldest = cvOldest;
    this.cvPopular = cvPopular;
    this.cvRandom = cvRandom;
    this.ivLatest = ivLatest;
    this.ivOldest = ivOldest;
    this.ivPopular = ivPopular;
    this.ivRandom = ivRandom;
    this.ivSortIcon = ivSortIcon;
    this.rootLayout = rootLayout;
    this.layoutMain = layoutMain;
    this.spacer = spacer;
    this.tvLatest = tvLatest;
    this.tvOldest = tvOldest;
    this.tvPopular = tvPopular;
    this.tvRandom = tvRandom;
    this.tvSortText = tvSortText;
  }
}
