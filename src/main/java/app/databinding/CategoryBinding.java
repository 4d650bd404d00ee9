/*
 * Holds direct references to four views of a category layout, the root linear layout, a list and
 * two text views, so callers reach them without id lookups. The constructor passes the first three
 * arguments to the base class and then fills the final fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvVideos;

  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView rvCategories, TextView tvCategory, TextView tvVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvCategories = rvCategories;
    this.tvCategory = tvCategory;
    this.tvVideos = tvVideos;
  }
}
