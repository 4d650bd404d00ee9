/*
 * Holds the reward dialog's root FrameLayout, main LinearLayout, Lottie animation view and title
 * TextView as final fields that are set once in the constructor. animReward is assigned the same
 * LottieAnimationView object as ltRewardEarn, so playing or hiding it through either name acts on
 * one view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RewardDialogBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final LinearLayout layoutMain;

  public final LottieAnimationView ltRewardEarn;

  public final TextView tvtitle;

  // ltRewardEarn under the name VideoMakingActivity reads it by.
  public final LottieAnimationView animReward;

  public RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, LinearLayout layoutMain, LottieAnimationView ltRewardEarn, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.layoutMain = layoutMain;
    this.ltRewardEarn = ltRewardEarn;
    this.tvtitle = tvtitle;
    this.animReward = ltRewardEarn;
  }
}
