/*
 * Holds five views of a loading screen: the animated indicator avOader, the frame container, the
 * main linear layout, and two text views for the loading and exit messages. The constructor stores
 * each one in a final field after the base class receives its first three arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avOader;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvExitText;

  @NonNull
  public final TextView tvLoading;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avOader, FrameLayout container, LinearLayout layoutMain,
      TextView tvExitText, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avOader = avOader;
    this.container = container;
    this.layoutMain = layoutMain;
    this.tvExitText = tvExitText;
    this.tvLoading = tvLoading;
  }
}
