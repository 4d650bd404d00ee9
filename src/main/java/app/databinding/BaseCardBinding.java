/*
 * Abstract data-binding base for a card layout that keeps two image views, ivImage as primaryImage
 * and pbLoader as secondaryImage; the CardView argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvLayout, ImageView ivImage, ImageView pbLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = ivImage;
        this.secondaryImage = pbLoader;
    }
}
