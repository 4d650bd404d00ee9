/*
 * Keeps the playback screen's views as final fields that the constructor fills once: a PlayerView,
 * ImageViews for back, edit, play and replay, the FrameLayout around the player, a ProgressBar, a
 * banner AdView and a native TemplateView.
 */
package com.zallelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;

/**
 * Views of activity_play_my_video as PlayMyVideoActivity names them.
 */
public abstract class ActivityPlayMyVideoBinding extends ViewDataBinding {
    public final AdView adView;
    public final PlayerView exoPlayerVideoDetail;
    public final ImageView imgBack;
    public final ImageView imgEdit;
    public final ImageView imgPlay;
    public final ImageView imgReplay;
    public final TemplateView nativeTemplate;
    public final FrameLayout playerContainer;
    public final ProgressBar progressBar;

    /**
     * After the three ViewDataBinding arguments, the views come in alphabetical order of their
     * names and are stored unchanged. Four of them are ImageViews, so swapping two of those still
     * compiles and only shows up as the wrong icon reacting.
     */
    public ActivityPlayMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, PlayerView exoPlayerVideoDetail, ImageView imgBack, ImageView imgEdit, ImageView imgPlay,
            ImageView imgReplay, TemplateView nativeTemplate, FrameLayout playerContainer, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.exoPlayerVideoDetail = exoPlayerVideoDetail;
        this.imgBack = imgBack;
        this.imgEdit = imgEdit;
        this.imgPlay = imgPlay;
        this.imgReplay = imgReplay;
        this.nativeTemplate = nativeTemplate;
        this.playerContainer = playerContainer;
        this.progressBar = progressBar;
    }
}
