/*
 * Holds the views of a video preview layout as final fields: it takes 27 constructor arguments
 * from a subclass and stores 21 of them, many under two or three names. The alias fields share
 * their objects, so backButton, btnClose and imgBack are one ImageView, and a change through any
 * of those names is seen through the others. Two of the stored values are included-layout bindings
 * rather than views, and each of them also appears under more than one name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;

public abstract class VideoPreviewBinding extends ViewDataBinding {

    public final AdView adView;
    public final CardView exportCard;
    public final PlayerView playerView;
    public final ImageView thumbImage;
    public final ImageView backButton;
    public final RelativeLayout watermarkLayout;
    public final ImageView watermarkTop;
    public final LottieAnimationView watermarkAnimation;
    /**
     * previewControls holds the ProgressBinding argument and exportControls the
     * SingleLayoutBinding one; in VideoExportBinding these are the layout_export_video and
     * layout_preview_controls includes respectively.
     */
    public final ProgressBinding previewControls;
    public final RelativeLayout cardLayout;
    public final LinearLayout previewLayout;
    public final TemplateView templateView;
    public final SingleLayoutBinding exportControls;
    public final ProgressBar progressBar;
    public final RelativeLayout overlayLayout;
    public final RecyclerView recyclerView;
    public final View separator;
    public final FrameLayout statusBar;
    public final View mainView;

    public final TextView toolbarTitle;

    // The same views under the names VideoMakingActivity reads them by.
    public final RelativeLayout btnRemoveWatermark;
    public final CardView btnExport;
    /**
     * layoutPlay is the same SingleLayoutBinding as exportControls, while layoutExportProgress and
     * exportLayout are the same ProgressBinding as previewControls.
     */
    public final SingleLayoutBinding layoutPlay;
    public final ProgressBinding layoutExportProgress;
    public final ImageView imgThumbnail;
    public final ProgressBar progressBuffering;
    public final Toolbar layoutToolbar;
    public final RecyclerView recyclerImages;
    public final ImageView btnClose;
    public final LottieAnimationView lottieAnimation;
    public final ProgressBinding exportLayout;
    /**
     * loadingLayout, progressBuffering and progressBar all hold the one ProgressBar argument,
     * progressBarExoplayer.
     */
    public final ProgressBar loadingLayout;
    public final ImageView imgBack;
    public final TextView txtTitle;
    public final LinearLayout layoutVideo;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView imgWatermarkGif;
    public final View viewPlayer;
    public final TemplateView nativeTemplate;

    /**
     * Six arguments are not kept: adZone, bannerContainer, exportRootCard, layoutAspectView,
     * relDoted and relDotedTop. VideoExportBinding passes the cv_export_video card as exportCard,
     * so btnExport is that card, while cv_view arrives as exportRootCard and is dropped.
     */
    public VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, LinearLayout adZone, LinearLayout bannerContainer, CardView exportCard, CardView exportRootCard, PlayerView exoPlayerVideo, ImageView exoThumb, ImageView ibBack, RelativeLayout ivWatermark, AspectRatioFrameLayout layoutAspectView, ProgressBinding layoutPreviewControls, RelativeLayout llAvialHeight, LinearLayout llVideoParent, TemplateView nativeTemplate, SingleLayoutBinding progressBinding, ProgressBar progressBarExoplayer, RelativeLayout relDoted, RelativeLayout relDotedTop, RelativeLayout remove, RecyclerView rvImageList, View separator, FrameLayout statusBar, Toolbar toolbar, TextView toolbarTitle, View viewMain, LottieAnimationView watermark, ImageView watermarkTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.exportCard = exportCard;
        this.playerView = exoPlayerVideo;
        this.thumbImage = exoThumb;
        this.backButton = ibBack;
        this.watermarkLayout = ivWatermark;
        this.previewControls = layoutPreviewControls;
        this.cardLayout = llAvialHeight;
        this.previewLayout = llVideoParent;
        this.templateView = nativeTemplate;
        this.exportControls = progressBinding;
        this.progressBar = progressBarExoplayer;
        // overlayLayout and btnRemoveWatermark both take remove, the RelativeLayout that
        // VideoExportBinding maps from its remove id.
        this.overlayLayout = remove;
        this.recyclerView = rvImageList;
        this.separator = separator;
        this.statusBar = statusBar;
        this.toolbarTitle = toolbarTitle;
        this.mainView = viewMain;
        this.watermarkAnimation = watermark;
        this.watermarkTop = watermarkTop;
        this.btnRemoveWatermark = remove;
        this.btnExport = exportCard;
        this.layoutPlay = progressBinding;
        this.layoutExportProgress = layoutPreviewControls;
        this.imgThumbnail = exoThumb;
        this.progressBuffering = progressBarExoplayer;
        this.layoutToolbar = toolbar;
        this.recyclerImages = rvImageList;
        this.btnClose = ibBack;
        this.lottieAnimation = watermark;
        this.exportLayout = layoutPreviewControls;
        this.loadingLayout = progressBarExoplayer;
        this.imgBack = ibBack;
        this.txtTitle = toolbarTitle;
        this.layoutVideo = llVideoParent;
        this.exoPlayerVideoDetail = exoPlayerVideo;
        // imgWatermarkGif is the same ImageView as watermarkTop, and lottieAnimation, set above,
        // is the same view as watermarkAnimation.
        this.imgWatermarkGif = watermarkTop;
        this.viewPlayer = viewMain;
        this.nativeTemplate = nativeTemplate;
    }
}
