/*
 * Holds the card and image view of one image item in final fields, so callers can set the picture
 * and the card's state without searching by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivImage = ivImage;
  }
}
