/*
 * Abstract binding base for a native ad list item built on the Facebook Audience Network
 * NativeAdLayout and MediaView. It takes sixteen views and keeps four of them as fields. A static
 * inflate lets DataBindingUtil pick the concrete binding for the layout_video_list_fb_native_ad
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public abstract class NativeAdBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cvVideoThumb;
    @NonNull
    public final NativeAdLayout nativeAdContainer;
    @NonNull
    public final LinearLayout nativeAdUnit;
    @NonNull
    public final RelativeLayout rlBottom;

    public NativeAdBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout adChoicesContainer, RelativeLayout adUnit, CardView cvVideoThumb, RelativeLayout llBottom, LinearLayout llBottombutton, LinearLayout llTop, TextView nativeAdBody, Button nativeAdCallToAction, NativeAdLayout nativeAdContainer, MediaView nativeAdIcon, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle, LinearLayout nativeAdUnit, RelativeLayout rlBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvVideoThumb = cvVideoThumb;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdUnit = nativeAdUnit;
        this.rlBottom = rlBottom;
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns the binding registered for it, cast
     * to this type through generic inference. If the registered binding were unrelated, the call
     * site would throw ClassCastException. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static NativeAdBaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_video_list_fb_native_ad, root, attachToRoot);
    }
}
