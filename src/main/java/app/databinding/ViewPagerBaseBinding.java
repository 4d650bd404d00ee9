/*
 * Abstract base for a screen built around a ViewPager, with title text, an action image, ad views
 * and a separator. The constructor takes twelve views in a fixed order and copies the ones it
 * keeps into public final fields. The single tvTitleX view is assigned to both tvTitleX and
 * tvSubtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    public final AdView adView;
    public final ImageView ivAction;
    /**
     * A LinearLayout here, whereas VideoListBaseBinding declares ltStatusSaver as a
     * LottieAnimationView, so code shared between the two must not assume one type.
     */
    public final LinearLayout ltStatusSaver;
    public final TemplateView nativeTemplate;
    public final View separator;
    public final TextView tvTitle;
    public final TextView tvTitleX;
    /** tvTitleX under the name MyVideoActivity uses. */
    public final TextView tvSubtitle;
    public final ViewPager viewPager;

    public ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AdView adView, LinearLayout adZone, LinearLayout bannerContainer,
                                   ImageView ivAction, LinearLayout ltStatusSaver, TemplateView nativeTemplate,
                                   View separator, Toolbar toolbarTitle, TextView tvTitle,
                                   TextView tvTitleX, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.ivAction = ivAction;
        this.ltStatusSaver = ltStatusSaver;
        this.nativeTemplate = nativeTemplate;
        this.separator = separator;
        this.tvTitle = tvTitle;
        this.tvTitleX = tvTitleX;
        // Both names refer to one TextView, so setting text through either changes the same view.
        this.tvSubtitle = tvTitleX;
        this.viewPager = viewPager;
    }
}
