/*
 * Base for a native ad layout binding: it takes nine ad views plus the root LinearLayout from its
 * subclass but stores only that root, as adRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    public final LinearLayout adRoot;

    public NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adChoicesContainer, LinearLayout adUnit, TextView nativeAdBody, Button nativeAdCallToAction, MediaView nativeAdIcon, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle, LinearLayout adRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        // The other nine arguments are accepted and dropped, so code holding this type reaches
        // only adRoot.
        this.adRoot = adRoot;
    }
}
