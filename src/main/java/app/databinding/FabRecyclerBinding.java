/*
 * Abstract binding base that passes the binding component, root view and local field count to
 * ViewDataBinding. It keeps six of the views its subclass maps as final fields and has no logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding
  extends ViewDataBinding
{
  public final FloatingActionButton fab;
  public final LinearLayout layoutEmpty;
  public final RelativeLayout relativeRoot;
  public final RelativeLayout rootLayout;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerList;
  

 
public FabRecyclerBinding(Object paramObject, View paramView, int paramInt,
FloatingActionButton fab, ImageView ivNoStatus, LinearLayout llNoCreated, RelativeLayout paramRelativeLayout,
ProgressBar paramProgressBar, RecyclerView rvCreatedVideos, TextView tvNoStatus, TextView tvGoBack)
{
super(paramObject, paramView, paramInt);
this.fab = fab;
this.layoutEmpty = llNoCreated;
this.relativeRoot = paramRelativeLayout;
// rootLayout is the same RelativeLayout as relativeRoot, so either name reaches one view.
this.rootLayout = this.relativeRoot;
this.progressBar = paramProgressBar;
this.recyclerList = rvCreatedVideos;
}
}
