/*
 * Abstract data-binding base for a card item holding a ConstraintLayout root, a CardView and three
 * image views, each stored from the matching constructor argument once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;

    public CardItemBinding2(Object obj, View view, int i, ConstraintLayout rootLayout2, CardView cardView2, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(obj, view, i);
        this.rootLayout = rootLayout2;
        this.cardView = cardView2;
        this.imageOne = imageView;
        // Fields are declared One, Three, Two, but filled in argument order: imageView2 goes to
        // imageTwo and imageView3 to imageThree.
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
    }
}
