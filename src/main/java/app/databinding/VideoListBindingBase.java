/*
 * Abstract binding base for a list layout. The subclass passes the views it mapped plus two
 * included bindings, and the constructor hands the component, root view and local field count to
 * ViewDataBinding. Only the two included bindings, the separator and the status bar frame are kept
 * as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelin.nativeAdTemplates.TemplateView;

public abstract class VideoListBindingBase extends ViewDataBinding {
    /**
     * These fields are typed as bindings, not views, so VideoListBinding2 can register them as
     * contained and forward invalidateAll, hasPendingBindings and executeBindings to them.
     */
    public final ConnectionProblemBinding connectionProblemLayout;
    public final CardItemBinding noInternetLayout;
    public final View separator;
    /**
     * VideoListBinding2 fills this from R.id.status_bar, slot 4.
     */
    public final FrameLayout statusBar;

    public VideoListBindingBase(Object bindingComponent, View root, int localFieldCount, AdView adView, LinearLayout adZone, LinearLayout bannerContainer, EditText etSearch, FloatingActionButton fab, FloatingActionButton fabSort, ImageView ivNavButton, ImageView ivSearch, ConnectionProblemBinding connectionProblemLayout, CardItemBinding noInternetLayout, LinearLayout layoutTryMore, LinearLayout llAppUpdate, LinearLayout llSearch, LottieAnimationView ltStatusSaver, TemplateView nativeTemplate, ProgressBar pbLoadMore, ProgressBar pb3, ProgressBar progressLoading, RecyclerView rvVideoList, View separator, FrameLayout statusBar, SwipeRefreshLayout swipeVideoList, Toolbar toolbar, TextView tvRestart, TextView tvRetryMore, TextView tvTryMore) {
        // localFieldCount is passed through unchanged. VideoListBinding2 gives 2, which is why its
        // flag value is 0x4.
        super(bindingComponent, root, localFieldCount);
        this.connectionProblemLayout = connectionProblemLayout;
        this.noInternetLayout = noInternetLayout;
        this.separator = separator;
        this.statusBar = statusBar;
    }
}
