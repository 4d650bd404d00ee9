/*
 * Adds three fields on top of ActivityPlayMyVideoBinding. The constructor forwards its first nine
 * views unchanged to that superclass, then stores nativeTemplate and imgPlay again as
 * nativeTemplateView and playButton. It also keeps separatorView, which the superclass does not
 * receive.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.zallelin.databinding.ActivityPlayMyVideoBinding;
import com.zallelin.nativeAdTemplates.TemplateView;

/**
 * activity_play_my_video's views under the names its listeners use, on top of the activity's own
 * names.
 */
public abstract class VideoDetailBaseBinding extends ActivityPlayMyVideoBinding {
    public final TemplateView nativeTemplateView;
    public final ImageView playButton;
    public final View separatorView;

    /**
     * Subclasses pass ten views by position. separatorView is the last one and is not forwarded.
     */
    public VideoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, PlayerView exoPlayerVideoDetail, ImageView imgBack, ImageView imgEdit, ImageView imgPlay,
            ImageView imgReplay, TemplateView nativeTemplate, FrameLayout playerContainer, ProgressBar progressBar,
            View separatorView) {
        super(_bindingComponent, _root, _localFieldCount, adView, exoPlayerVideoDetail, imgBack, imgEdit, imgPlay,
                imgReplay, nativeTemplate, playerContainer, progressBar);
        this.nativeTemplateView = nativeTemplate;
        this.playButton = imgPlay;
        this.separatorView = separatorView;
    }
}
