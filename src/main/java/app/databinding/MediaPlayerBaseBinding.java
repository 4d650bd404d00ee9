/*
 * Holds the views of the template player screen as public final fields, set once from 21
 * constructor arguments in a fixed order. Several parameters land under different names:
 * ivPlayVideo becomes closeImage, ivPremium lottieView, ivSave shareImage, progressBarExoplayer
 * loadingBar, tvSave titleText and viewMain videoClickView. Check the constructor body before
 * renaming a field. layoutNoInternet holds a CardItemBinding object instead of a View.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;

/**
 * Views of activity_play_video, the template player screen, under the names PlayVideoActivitys
 * uses where it names them; the others keep names taken from their ids.
 */
public abstract class MediaPlayerBaseBinding extends ViewDataBinding {
    public final AdView adView;
    public final LinearLayout adZone;
    public final LinearLayout bannerContainer;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView ibBack;
    public final ImageView ivCreate;
    public final ImageView closeImage;
    public final LottieAnimationView lottieView;
    /**
     * Holds the ivSave argument. The ivShare argument goes to the separate ivShare field below.
     */
    public final ImageView shareImage;
    public final ImageView ivShare;
    public final AspectRatioFrameLayout layoutAspectView;
    public final CardItemBinding layoutNoInternet;
    public final LinearLayout llCreate;
    public final LinearLayout llLikeQuotes;
    public final LinearLayout llSave;
    public final LinearLayout llShare;
    public final ProgressBar loadingBar;
    public final FrameLayout statusBar;
    public final TextView titleText;
    public final TextView tvWarning;
    public final View videoClickView;

    /**
     * Subclasses pass the views by position. Swapping two ImageView arguments still compiles but
     * puts the views under the wrong fields.
     */
    public MediaPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, LinearLayout adZone, LinearLayout bannerContainer, PlayerView exoPlayerVideoDetail,
            ImageView ibBack, ImageView ivCreate, ImageView ivPlayVideo, LottieAnimationView ivPremium,
            ImageView ivSave, ImageView ivShare, AspectRatioFrameLayout layoutAspectView,
            CardItemBinding layoutNoInternet, LinearLayout llCreate, LinearLayout llLikeQuotes, LinearLayout llSave,
            LinearLayout llShare, ProgressBar progressBarExoplayer, FrameLayout statusBar, TextView tvSave,
            TextView tvWarning, View viewMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adZone = adZone;
        this.bannerContainer = bannerContainer;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.ibBack = ibBack;
        this.ivCreate = ivCreate;
        this.closeImage = ivPlayVideo;
        // Typed LottieAnimationView and filled from the ivPremium argument.
        this.lottieView = ivPremium;
        this.shareImage = ivSave;
        this.ivShare = ivShare;
        this.layoutAspectView = layoutAspectView;
        this.layoutNoInternet = layoutNoInternet;
        this.llCreate = llCreate;
        this.llLikeQuotes = llLikeQuotes;
        this.llSave = llSave;
        this.llShare = llShare;
        // Filled from progressBarExoplayer.
        this.loadingBar = progressBarExoplayer;
        this.statusBar = statusBar;
        // Filled from the tvSave argument despite its name.
        this.titleText = tvSave;
        this.tvWarning = tvWarning;
        this.videoClickView = viewMain;
    }
}
