/*
 * Abstract binding base for an exit dialog layout. It stores the close icon, the ad FrameLayout,
 * the main card and four TextViews as fields. The two CardView buttons are accepted by the
 * constructor but not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ExitDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final FrameLayout flAdContainer;
    @NonNull
    public final CardView layoutMain;
    @NonNull
    public final TextView tvAlert;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYes;

    /**
     * Parameters are positional, and three CardViews appear (btnNo, btnYes, layoutMain), so a
     * caller that swaps them still compiles.
     */
    public ExitDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView btnNo, CardView btnYes, ImageView ivClose, FrameLayout flAdContainer, CardView layoutMain, TextView tvAlert, TextView tvNo, TextView tvTitle, TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.flAdContainer = flAdContainer;
        this.layoutMain = layoutMain;
        this.tvAlert = tvAlert;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

}
