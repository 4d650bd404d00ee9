/*
 * Declares the binding for the alternative native ad layout. The constructor receives the ad views
 * from a subclass in one call, and rootLayout is the one view it keeps as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class NativeAdAltBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public NativeAdAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adChoicesContainer, LinearLayout adUnit, TextView nativeAdBody,
      Button nativeAdCallToAction, MediaView nativeAdIcon, MediaView nativeAdMedia,
      TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
