/*
 * Holds the views of an ad container layout as a data binding base class. Subclasses pass every
 * view into the constructor, but only the FrameLayout is kept, and it can be reached under two
 * field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout fl_container;

    public AdContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvCreateNew, CardView cvDownloadedMedia, ImageView ivStatusPreview, FrameLayout flContainer, CardView other, TextView tvCreateNew, TextView tvDeleted, TextView tvDescription, TextView tvDownloadedMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        // Both fields hold the same FrameLayout reference, so code using either spelling works on
        // one view.
        this.fl_container = this.flContainer;
    }

}
