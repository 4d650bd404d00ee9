/*
 * Abstract binding base for a video player screen that uses an ExoPlayer PlayerView. The
 * constructor takes eighteen views and stores fifteen of them, several under two field names each,
 * so code written against either name reaches the same view. ivInsta, llVideoParent and toolbar
 * are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView exoInsta;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final ProgressBar watermarkLayout;
    @NonNull
    public final ProgressBar pbLoadingDark;
    @NonNull
    public final ProgressBar previewControls;
    @NonNull
    public final ProgressBar progressBarExoplayer;
    @NonNull
    public final ProgressBar pbExoplayer;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView exportControls;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView overlayLayout;
    @NonNull
    public final View viewMain;

    /**
     * These pairs share one reference: ivThumb and thumbImage, pbLoading and watermarkLayout,
     * pbLoadingDark and previewControls, progressBarExoplayer and pbExoplayer, toolbarTitle and
     * tvHeader, tvOk and exportControls, tvTitle and overlayLayout. A change made through one
     * name, such as visibility or text, shows through the other.
     */
    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PlayerView exoInsta, ImageView ivBack, ImageView ivInsta, ImageView ivPlay, ImageView ivThumb, LinearLayout layoutMain, RelativeLayout llVideoParent, RelativeLayout rootLayout, ProgressBar pbLoading, ProgressBar pbLoadingDark, ProgressBar progressBarExoplayer, View separator, LinearLayout toolbar, TextView toolbarTitle, TextView tvOk, TextView tvSkip, TextView tvTitle, View viewMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoInsta = exoInsta;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.thumbImage = ivThumb;
        this.rootLayout = rootLayout;
        this.layoutMain = layoutMain;
        this.pbLoading = pbLoading;
        // watermarkLayout is declared as a ProgressBar because it holds the pbLoading view; its
        // type follows that view, not the field name.
        this.watermarkLayout = pbLoading;
        this.pbLoadingDark = pbLoadingDark;
        this.previewControls = pbLoadingDark;
        this.progressBarExoplayer = progressBarExoplayer;
        this.pbExoplayer = progressBarExoplayer;
        this.separator = separator;
        this.toolbarTitle = toolbarTitle;
        this.tvHeader = toolbarTitle;
        this.tvOk = tvOk;
        this.exportControls = tvOk;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.overlayLayout = tvTitle;
        this.viewMain = viewMain;
    }

}
