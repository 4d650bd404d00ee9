/*
 * Holds the views of the status saver screen as public final fields, filled once from constructor
 * arguments that a subclass supplies by position. Most parameter names differ from the field
 * names, so the constructor body is where to see which argument lands where. Four arguments are
 * each stored under two fields, so 25 parameters fill 29 fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.zallelin.nativeAdTemplates.TemplateView;

/**
 * Views of activity_dashboard_sd, the status saver screen. The activity and its listeners name a
 * few views twice (selectAllButton/ibSelectAll, selectionLayout/selectionBar,
 * nativeTemplateView/nativeTemplate, separator/nativeAdDivider); both names hold the same view.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    /**
     * Holds the adZone argument. The separate bannerLayout field holds lladzone, a different view.
     */
    public final LinearLayout bannerContainer;
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final ImageView introButton;
    public final ImageView recentActionButton;
    public final ImageView downloadButton;
    /**
     * Holds the ibSelectAll argument. The ibSelectAll field below holds the same view.
     */
    public final ImageView selectAllButton;
    public final ImageView ibSelectAll;
    public final ImageView shareButton;
    public final ImageView whatsAppSwitchButton;
    public final ImageView downloadedIcon;
    public final ImageView recentIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout downloadedTab;
    public final LinearLayout recentTab;
    public final LinearLayout bannerLayout;
    public final LinearLayout selectionLayout;
    /**
     * Holds the same menuLayoutSelect view as selectionLayout.
     */
    public final LinearLayout selectionBar;
    public final NativeAdLayout nativeAdContainer;
    public final TemplateView nativeTemplateView;
    public final TemplateView nativeTemplate;
    public final View separator;
    public final View nativeAdDivider;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView downloadedLabel;
    public final TextView selectedCountText;
    public final TextView recentLabel;
    public final ViewPager viewPager;

    /**
     * Argument order is the contract with subclasses. Swapping two views of the same type, such as
     * two ImageViews, still compiles but stores the wrong view.
     */
    public DashboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adZone, ImageView ibBackButton, ImageView ibDelete, ImageView ibHelp, ImageView ibRefresh,
            ImageView ibSave, ImageView ibSelectAll, ImageView ibShare, ImageView ibWAType, ImageView ivSaved,
            ImageView ivStatus, LinearLayout lView, LinearLayout llSaved, LinearLayout llStatus, LinearLayout lladzone,
            LinearLayout menuLayoutSelect, NativeAdLayout nativeBannerAdContainer, TemplateView nativeTemplate,
            View separator, Toolbar toolbarDashboardSd, TextView tvAppTitle, TextView tvSaved,
            TextView tvSelectedCount, TextView tvStatus, ViewPager vpDash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = adZone;
        this.backButton = ibBackButton;
        this.deleteButton = ibDelete;
        // ibHelp lands in introButton, ibRefresh in recentActionButton, ibSave in downloadButton
        // and ibWAType in whatsAppSwitchButton.
        this.introButton = ibHelp;
        this.recentActionButton = ibRefresh;
        this.downloadButton = ibSave;
        this.selectAllButton = ibSelectAll;
        this.ibSelectAll = ibSelectAll;
        this.shareButton = ibShare;
        this.whatsAppSwitchButton = ibWAType;
        // The "Saved" arguments (ivSaved, llSaved, tvSaved) land in the downloaded fields, and the
        // "Status" arguments land in the recent fields.
        this.downloadedIcon = ivSaved;
        this.recentIcon = ivStatus;
        this.headerLayout = lView;
        this.downloadedTab = llSaved;
        this.recentTab = llStatus;
        this.bannerLayout = lladzone;
        this.selectionLayout = menuLayoutSelect;
        this.selectionBar = menuLayoutSelect;
        this.nativeAdContainer = nativeBannerAdContainer;
        this.nativeTemplateView = nativeTemplate;
        this.nativeTemplate = nativeTemplate;
        this.separator = separator;
        // separator is stored twice; nativeAdDivider and separator hold the same view.
        this.nativeAdDivider = separator;
        this.toolbar = toolbarDashboardSd;
        this.titleText = tvAppTitle;
        this.downloadedLabel = tvSaved;
        this.selectedCountText = tvSelectedCount;
        this.recentLabel = tvStatus;
        this.viewPager = vpDash;
    }
}
