/*
 * Abstract binding base for one status list item. It stores the item's card, thumbnail, content
 * row and title as public final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItem;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument type appears only once, so passing them out of order fails to compile instead
     * of binding the wrong view.
     */
    public StatusItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvItem, ImageView ivThumb, LinearLayout llContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItem = cvItem;
        this.ivThumb = ivThumb;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }

}
