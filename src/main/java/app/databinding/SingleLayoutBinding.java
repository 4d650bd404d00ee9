/*
 * Abstract binding base that passes the component, root view and local field count to
 * ViewDataBinding and stores one LinearLayout argument under three field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding
  extends ViewDataBinding
{
  public final LinearLayout rootLayout;
  // rootLayout under the name VideoMakingActivity reads it by.
  public final LinearLayout imgPlay;
  public final LinearLayout lltest;
  
  public SingleLayoutBinding(Object paramObject, View paramView, int paramInt, LinearLayout rootLayout)
  {
    super(paramObject, paramView, paramInt);
    this.rootLayout = rootLayout;
    this.imgPlay = rootLayout;
    // All three fields refer to the same view.
    this.lltest = this.rootLayout;
  }
}
