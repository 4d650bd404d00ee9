/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * ViewDataBinding and keeps the Toolbar argument as its one field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding
  extends ViewDataBinding
{
  public final Toolbar toolbar;
  
  public ToolbarBinding(Object paramObject, View paramView, int paramInt, ImageView iv, Toolbar toolbar, TextView textView)
  {
    super(paramObject, paramView, paramInt);
    this.toolbar = toolbar;
  }
}
