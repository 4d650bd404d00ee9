/*
 * Abstract holder for a layout's nine views: three CardViews, an ImageView, a FrameLayout and four
 * TextViews. A concrete subclass builds the slot array and passes the cast views into the
 * constructor, which stores each one once in a public final field. The local field count goes
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cvFirst;
    public final androidx.cardview.widget.CardView cvSecond;
    public final android.widget.ImageView ivClose;
    public final FrameLayout flContainer;
    public final androidx.cardview.widget.CardView cvThird;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    public final android.widget.TextView tvFourth;

    public CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.cardview.widget.CardView cvFirst, androidx.cardview.widget.CardView cvSecond,
                                  android.widget.ImageView ivClose, FrameLayout flContainer, androidx.cardview.widget.CardView cvThird,
                                  android.widget.TextView tvFirst, android.widget.TextView tvSecond, android.widget.TextView tvThird,
                                  android.widget.TextView tvFourth) {
        // Java requires this call first; the view fields below are assigned only after
        // ViewDataBinding has its root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.ivClose = ivClose;
        this.flContainer = flContainer;
        this.cvThird = cvThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }
}
