/*
 * Holds the five views of one gallery album row as public final fields, set once by the
 * constructor from views that a subclass has already looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of row_layout_gallery_albums: cover, name, photo count and the line under the row.
 */
public abstract class AlbumItemBaseBinding extends ViewDataBinding {
    public final ImageView albumImage;
    public final TextView countText;
    public final LinearLayout rootLayout;
    public final View separatorView;
    public final TextView titleText;

    /**
     * Subclasses pass the views by position, so their argument order must match this parameter
     * order. A null argument leaves that field null.
     */
    public AlbumItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView albumImage, TextView countText, LinearLayout rootLayout, View separatorView,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumImage = albumImage;
        this.countText = countText;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.titleText = titleText;
    }
}
