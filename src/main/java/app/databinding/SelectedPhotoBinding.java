/*
 * Holds the four views of one selected-photo tile: the close icon, the plus icon, the photo and
 * the bordered container. The constructor stores them and then points ivRemove, ivOverlay and
 * itemContainer at the close icon, the plus icon and the container, so each pair names one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlusSelected;

  @NonNull
  public final ImageView ivSelectedPhoto;

  @NonNull
  public final RelativeLayout layoutBorder;

  // The same views under the names SelectedImagesAdapter reads them by.
  public final ImageView ivRemove;
  public final ImageView ivOverlay;
  public final RelativeLayout itemContainer;

  public SelectedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPlusSelected, ImageView ivSelectedPhoto,
      RelativeLayout layoutBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlusSelected = ivPlusSelected;
    this.ivSelectedPhoto = ivSelectedPhoto;
    this.layoutBorder = layoutBorder;
    // Because these are final copies of the same references, the alias pairs cannot drift apart
    // after construction.
    this.ivRemove = ivClose;
    this.ivOverlay = ivPlusSelected;
    this.itemContainer = layoutBorder;
  }
}
