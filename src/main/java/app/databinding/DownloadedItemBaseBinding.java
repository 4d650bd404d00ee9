/*
 * Abstract holder for a downloaded-item layout: a ConstraintLayout, the outer CardView and three
 * ImageViews. The subclass passes the cast views in, and the constructor stores each one once in a
 * public final field after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadedItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clDownloaded;
    public final CardView cvDownloaded;
    public final ImageView ivDownloadedSelected;
    public final ImageView ivDownloadedThumb;
    public final ImageView ivPlayDownloadedThumb;

    public DownloadedItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clDownloaded, CardView cvDownloaded,
                                        ImageView ivDownloadedSelected, ImageView ivDownloadedThumb,
                                        ImageView ivPlayDownloadedThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDownloaded = clDownloaded;
        this.cvDownloaded = cvDownloaded;
        this.ivDownloadedSelected = ivDownloadedSelected;
        this.ivDownloadedThumb = ivDownloadedThumb;
        this.ivPlayDownloadedThumb = ivPlayDownloadedThumb;
    }
}
