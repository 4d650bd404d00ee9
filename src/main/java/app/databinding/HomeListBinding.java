/*
 * Holds the home list screen's views as final fields that are set once in the constructor. Four
 * views are stored twice, because each alias field receives the same object as its original.
 * Setting an adapter, visibility or listener through either name therefore affects the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeListBinding extends ViewDataBinding {
  public final CardView bgLayoutTitle;

  public final FloatingActionButton faButtonAdd;

  public final LinearLayout llEmpty;

  public final ProgressBar pbLoading;

  public final RecyclerView recyclerView;

  public final TextView tvHint;

  public final TextView tvTitle;

  /** recyclerView, llEmpty, pbLoading and faButtonAdd under the names CreatedVideosFragment uses. */
  public final RecyclerView listView;
  public final LinearLayout containerLayout;
  public final ProgressBar loadingProgress;
  public final FloatingActionButton addButton;

  public HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgLayoutTitle, FloatingActionButton faButtonAdd, ImageView ivAdd,
      LinearLayout llEmpty, ProgressBar pbLoading, RecyclerView recyclerView, TextView tvHint,
      TextView tvTitle) {
    // The fields are final, so this constructor is the only place they are assigned. A null
    // argument stays null in both the field and its alias.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayoutTitle = bgLayoutTitle;
    this.faButtonAdd = faButtonAdd;
    this.llEmpty = llEmpty;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.listView = recyclerView;
    this.containerLayout = llEmpty;
    this.loadingProgress = pbLoading;
    this.addButton = faButtonAdd;
  }
}
