/*
 * Holds references to the views of one viewer page as final fields, each filled once by the
 * constructor from the views it is handed and never reassigned. The page carries two players, a
 * JZVideoPlayerStandard and a PlayerView. Beside them are ImageViews for the actions and the
 * preview, the layouts rltoolbar and llbottom, and a ProgressBar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of row_layout_video_slider, one page of the saved status viewer. The save button is also
 * reachable as imgDownload, the name the share and download listeners use.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final ConstraintLayout exoPlayerLayout;
    public final ConstraintLayout cvExoPlayer;
    public final JZVideoPlayerStandard jzVideoPlayer;
    public final ImageView backButton;
    public final ImageView ibCopyCaption;
    public final ImageView deleteButton;
    public final ImageView repostButton;
    public final ImageView saveButton;
    public final ImageView imgDownload;
    public final ImageView shareButton;
    public final ImageView imageViewMain;
    public final ImageView playPauseButton;
    public final ImageView previewImage;
    public final LinearLayout playerTouchOverlay;
    public final LinearLayout llbottom;
    public final ProgressBar progressBar;
    public final PlayerView playerView;
    public final RelativeLayout rltoolbar;

    /**
     * Arguments are stored unchanged, several under new names: clPlayer becomes exoPlayerLayout,
     * exoPlayerView becomes jzVideoPlayer, ibBackButton becomes backButton, ivPlay becomes
     * playPauseButton, ivSliderImage becomes previewImage, llEmptyView becomes playerTouchOverlay,
     * and pbMain becomes progressBar.
     */
    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clPlayer, ConstraintLayout cvExoPlayer, JZVideoPlayerStandard exoPlayerView,
            ImageView ibBackButton, ImageView ibCopyCaption, ImageView ibDeleteItem, ImageView ibRepostItem,
            ImageView ibSaveItem, ImageView ibShareItem, ImageView imageViewMain, ImageView ivPlay,
            ImageView ivSliderImage, LinearLayout llEmptyView, LinearLayout llbottom, ProgressBar pbMain,
            PlayerView playerView, RelativeLayout rltoolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayerLayout = clPlayer;
        this.cvExoPlayer = cvExoPlayer;
        this.jzVideoPlayer = exoPlayerView;
        this.backButton = ibBackButton;
        this.ibCopyCaption = ibCopyCaption;
        this.deleteButton = ibDeleteItem;
        this.repostButton = ibRepostItem;
        this.saveButton = ibSaveItem;
        // Both fields hold one view, so a click listener set through imgDownload replaces one set
        // through saveButton, and hiding either hides both.
        this.imgDownload = ibSaveItem;
        this.shareButton = ibShareItem;
        this.imageViewMain = imageViewMain;
        this.playPauseButton = ivPlay;
        this.previewImage = ivSliderImage;
        this.playerTouchOverlay = llEmptyView;
        this.llbottom = llbottom;
        this.progressBar = pbMain;
        this.playerView = playerView;
        this.rltoolbar = rltoolbar;
    }
}
