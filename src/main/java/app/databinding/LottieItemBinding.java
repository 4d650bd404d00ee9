package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LottieAnimationView lottieView;
    public final LinearLayout infoLayout;
    public final TextView textView;
    public final TextView textView2;
    public final ImageView imageView;

    /**
     * tvName and tvText are adjacent TextViews, so swapping them still compiles. textView holds
     * tvName, textView2 holds tvText, and imageView holds viewLock.
     */
    public LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, LottieAnimationView ivLottie, LinearLayout llLayout, TextView tvName, TextView tvText, ImageView viewLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView2;
        this.lottieView = ivLottie;
        this.infoLayout = llLayout;
        this.textView = tvName;
        this.textView2 = tvText;
        this.imageView = viewLock;
    }
}
