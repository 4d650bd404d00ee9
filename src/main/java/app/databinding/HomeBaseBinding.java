/*
 * Abstract binding base for the home screen. It receives sixteen views, including the toolbar,
 * tabs, pager, search row, update banner and ad slots, but stores only the root ConstraintLayout
 * and the separator View as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;
import com.zallelin.tablayout.CustomTabLayout;

public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View separator;

    /**
     * Parameters are positional, so HomeBinding's casts must line up with them. For example, the
     * root in slot 0 fills root and slot 13 fills separator.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AdView adView, LinearLayout adZone, LinearLayout bannerContainer, EditText etSearch, ImageView ivNavButton, ImageView ivSearch, LinearLayout llAppUpdate, LinearLayout llSearch, LottieAnimationView ltStatusSaver, ConstraintLayout root, TemplateView nativeTemplate, View separator, CustomTabLayout tabLayout, Toolbar toolbar, TextView tvRestart, ViewPager vpHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.separator = separator;
    }

}
