/*
 * Holds the views of one row layout, row_layout_video_list, as final fields, and offers a static
 * inflate that lets DataBindingUtil build the binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LottieAnimationView lottieView;
    public final LinearLayout infoLayout;
    public final TextView textView;
    public final TextView titleText;
    public final TextView textView2;
    public final TextView subtitleText;
    public final ImageView imageView;

    public LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, LottieAnimationView ivLottie, LinearLayout llLayout, TextView tvName, TextView tvText, ImageView viewLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView2;
        this.lottieView = ivLottie;
        this.infoLayout = llLayout;
        // textView and titleText both receive tvName, and textView2 and subtitleText both receive
        // tvText, so a write through one name of a pair shows through the other.
        this.textView = tvName;
        this.titleText = tvName;
        this.textView2 = tvText;
        this.subtitleText = tvText;
        this.imageView = viewLock;
    }

    public static LottieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding DataBindingUtil creates for row_layout_video_list, typed to
        // LottieItemBinding by inference; with attachToRoot true the inflated row is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.row_layout_video_list, root, attachToRoot);
    }
}
