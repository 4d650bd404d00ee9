/*
 * Holds the try-again card and the root linear layout of a connection-problem screen in final
 * fields. The constructor sets them once, after the base class receives the binding component,
 * root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectionProblemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTryAgain;

  @NonNull
  public final LinearLayout rootLayout;

  public ConnectionProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTryAgain, LinearLayout rootLayout, TextView tvConnectionProb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTryAgain = cvTryAgain;
    this.rootLayout = rootLayout;
  }
}
