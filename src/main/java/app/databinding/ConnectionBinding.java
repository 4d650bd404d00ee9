/*
 * Exposes one view, a frame layout, through a final field that the constructor fills after handing
 * its first three arguments to the base binding class. Callers then reach the frame layout
 * directly instead of searching for it by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewOne, CardView cardViewTwo, FrameLayout frameLayout,
      LinearLayout ivCloseDialog, LinearLayout ivNext, LinearLayout ivPauseMusic,
      LinearLayout ivPlayMusic, TextView tvNumberOne, TextView tvNumberTwo, TextView tvNumberThree,
      TextView tvNumberFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
