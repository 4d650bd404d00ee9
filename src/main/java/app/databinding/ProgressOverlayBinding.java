/*
 * Base binding for a dialog-style layout: it receives thirteen views from a subclass and keeps
 * five of them as final fields under its own names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {

    public final LinearLayout buttonLayout;
    public final RelativeLayout contentLayout;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;

    public ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnNo, RelativeLayout btnYes, LinearLayout firstMain, ImageView img, ImageView ivClose, FrameLayout layoutMain, CardView layoutMain1, ImageView lockImage, ProgressBar pbLoading, TextView tvAlert, TextView tvDescription, TextView tvNo, TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        // buttonLayout takes btnNo, contentLayout takes btnYes, imageView takes ivClose,
        // frameLayout takes layoutMain and progressBar takes pbLoading; the other eight arguments,
        // among them the CardView and all four TextViews, are not kept.
        this.buttonLayout = btnNo;
        this.contentLayout = btnYes;
        this.imageView = ivClose;
        this.frameLayout = layoutMain;
        this.progressBar = pbLoading;
    }
}
