/*
 * Abstract data binding base for a native-ad row. A subclass passes the views it mapped, and the
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * keeping the last view argument as root. The static inflate lets DataBindingUtil build the
 * binding for row_video_list_native_ad.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zallelin.utils.RoundRectCornerImageView;

public abstract class AbstractNativeAdBinding
  extends ViewDataBinding
{

  public final RelativeLayout root;

  public AbstractNativeAdBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, Button paramButton, TextView paramTextView3, RoundRectCornerImageView paramRoundRectCornerImageView, MediaView paramMediaView, TextView paramTextView4, RatingBar paramRatingBar, TextView paramTextView5, UnifiedNativeAdView paramUnifiedNativeAdView, CardView paramCardView, RelativeLayout paramRelativeLayout1, LinearLayout paramLinearLayout, RelativeLayout paramRelativeLayout2, RelativeLayout paramRelativeLayout3, RelativeLayout paramRelativeLayout4, RelativeLayout paramRelativeLayout5, RelativeLayout paramRelativeLayout6)
  {
    super(paramObject, paramView, paramInt);
    // NativeAdItemBinding passes its slot 0 view, the layout root, as this last argument.
    this.root = paramRelativeLayout6;
  }

  public static AbstractNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding its mapper has for this layout. The generic
    // result is cast to AbstractNativeAdBinding, so any other binding type would throw
    // ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.row_video_list_native_ad, root, attachToRoot);
  }
}
