/*
 * Holds the card and thumbnail image of a saved-video row as public final fields, set once from
 * the two views a subclass passes in, card first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of row_layout_downloaded_videos: a card holding one thumbnail.
 */
public abstract class ItemThumbBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView thumbImage;

    public ItemThumbBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.thumbImage = thumbImage;
    }
}
