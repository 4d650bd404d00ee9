/*
 * Abstract data-binding base for a player layout: the constructor hands the component, root and
 * field count to ViewDataBinding, then stores most view arguments, several under a different field
 * name and some under two. The adChoices ImageView argument and the adLayout CardView are accepted
 * but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ImageView adChoices;
    public final FrameLayout frameLayout;
    public final FrameLayout rootLayout;
    public final ImageView adImage;
    public final ProgressBar progressBar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvAction;
    // tvTitle under the name VideoMakingActivity's reward dialog reads it by.
    public final TextView txtRewardTitle;
    // The row VideoMakingActivity's reward dialog labels and handles as btnPremium (export or
    // cancel, without the ad).
    public final TextView btnPremium;

    public PlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, RelativeLayout contentLayout, LinearLayout footerLayout, ImageView adChoices, ImageView adImage, FrameLayout frameLayout, CardView adLayout, ImageView adIcon, ProgressBar ivAdImage, TextView tvTitle, TextView tvSubTitle, TextView tvAction, TextView shopTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        // The adChoices field holds the adImage argument, not the adChoices one.
        this.adChoices = adImage;
        this.frameLayout = frameLayout;
        // rootLayout and frameLayout are one FrameLayout.
        this.rootLayout = this.frameLayout;
        // Likewise the adImage field holds adIcon, and progressBar below holds the ProgressBar
        // passed as ivAdImage.
        this.adImage = adIcon;
        this.progressBar = ivAdImage;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubTitle;
        this.tvAction = tvAction;
        this.txtRewardTitle = tvTitle;
        this.btnPremium = shopTextview;
    }
}
