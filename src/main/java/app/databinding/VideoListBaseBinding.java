/*
 * Abstract base for the video list screen. Its constructor takes twenty-seven arguments after the
 * local field count, in a fixed order the subclass fills from its slot array, and copies the views
 * into public final fields. Most fields are plain views, including ad and animation widgets. Two
 * hold the bindings of included layouts, through which callers reach those layouts' views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelin.nativeAdTemplates.TemplateView;

public abstract class VideoListBaseBinding extends ViewDataBinding {

    public final AdView adView;
    public final EditText etSearch;
    public final FloatingActionButton fab;
    public final FloatingActionButton fabSort;
    public final ImageView ivNavButton;
    public final ImageView ivSearch;
    /**
     * A binding, not a view: it belongs to an included layout. VideoListBinding3 registers it as a
     * contained binding and runs its rebinds along with its own.
     */
    public final ConnectionProblemBinding noInternet;
    /**
     * Also an included layout's binding. In VideoListBinding3 it comes from the layout_no_internet
     * include at slot 2, while noInternet above comes from layout_connection_problem at slot 3.
     */
    public final CardItemBinding noInternetLayout;
    public final LinearLayout llTryMore;
    public final LinearLayout llAppUpdate;
    public final LinearLayout llSearch;
    /**
     * Typed LottieAnimationView here, whereas the field of the same name in ViewPagerBaseBinding
     * is a LinearLayout.
     */
    public final LottieAnimationView ltStatusSaver;
    public final RelativeLayout rlMain;
    public final TemplateView nativeTemplate;
    public final ProgressBar pbLoadMore;
    public final ProgressBar pbRetryLoader;
    public final ProgressBar progressLoading;
    public final RecyclerView rvVideoList;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View separator;
    public final FrameLayout statusBar;
    public final SwipeRefreshLayout swipeVideoList;
    public final Toolbar toolbar;
    public final TextView tvRestart;
    public final TextView tvRetryMore;
    public final TextView tvTryMore;

    public VideoListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AdView adView, LinearLayout adZone, LinearLayout bannerContainer, EditText etSearch,
                                   FloatingActionButton fab, FloatingActionButton fabSort, ImageView ivNavButton,
                                   ImageView ivSearch, ConnectionProblemBinding noInternet,
                                   CardItemBinding noInternetLayout, LinearLayout llTryMore, LinearLayout llAppUpdate,
                                   LinearLayout llSearch, LottieAnimationView ltStatusSaver, RelativeLayout rlMain,
                                   TemplateView nativeTemplate, ProgressBar pbLoadMore, ProgressBar pbRetryLoader,
                                   ProgressBar progressLoading, RecyclerView rvVideoList, View separator,
                                   FrameLayout statusBar, SwipeRefreshLayout swipeVideoList, Toolbar toolbar,
                                   TextView tvRestart, TextView tvRetryMore, TextView tvTryMore) {
        // All fields are final, so each is assigned exactly once here after ViewDataBinding is set
        // up; a field added later must also be assigned in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.etSearch = etSearch;
        this.fab = fab;
        this.fabSort = fabSort;
        this.ivNavButton = ivNavButton;
        this.ivSearch = ivSearch;
        this.noInternet = noInternet;
        this.noInternetLayout = noInternetLayout;
        this.llTryMore = llTryMore;
        this.llAppUpdate = llAppUpdate;
        this.llSearch = llSearch;
        this.ltStatusSaver = ltStatusSaver;
        this.rlMain = rlMain;
        this.nativeTemplate = nativeTemplate;
        this.pbLoadMore = pbLoadMore;
        this.pbRetryLoader = pbRetryLoader;
        this.progressLoading = progressLoading;
        this.rvVideoList = rvVideoList;
        this.separator = separator;
        this.statusBar = statusBar;
        this.swipeVideoList = swipeVideoList;
        this.toolbar = toolbar;
        this.tvRestart = tvRestart;
        this.tvRetryMore = tvRetryMore;
        this.tvTryMore = tvTryMore;
    }
}
