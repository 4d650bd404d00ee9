/*
 * Declares the preview screen's views as public final fields, filled once by a subclass
 * constructor. Many views are stored under two names, such as ibBack and backButton, or
 * progressBarExoplayer and loadingProgress. Both names point at one object, so a listener or
 * visibility set through either acts on the same view. The player view comes from ExoPlayer's UI
 * library and the banner from Google Mobile Ads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;

public abstract class PreviewActivityBinding extends ViewDataBinding {
  public final AdView adView;

  public final ConstraintLayout clPreview;

  /**
   * Holds the same ConstraintLayout as clPreview.
   */
  public final ConstraintLayout previewLayout;

  public final CardView cvBackHome;

  public final CardView backHomeCard;

  public final CardView cvView;

  public final CardView videoCard;

  public final PlayerView exoPreview;

  public final ImageView ibBack;

  public final ImageView backButton;

  public final ImageView ivFb;

  public final ImageView ivInsta;

  public final ImageView ivPlayVideo;

  public final ImageView playButton;

  public final ImageView ivShare;

  public final ImageView shareButton;

  public final ImageView ivWa;

  public final LinearLayout layoutSaved;

  public final LinearLayout savedLayout;

  public final LinearLayout mainLayout;

  /**
   * Receives the same argument as mainLayout, which the Impl fills with slot 0, the layout root.
   */
  public final LinearLayout rootLayout;

  public final TemplateView nativeTemplate;

  public final ProgressBar progressBarExoplayer;

  /**
   * Holds the same ProgressBar as progressBarExoplayer.
   */
  public final ProgressBar loadingProgress;

  /**
   * separator and viewMain are plain Views, which the Impl fills from slots 20 and 9.
   */
  public final View separator;

  public final TextView tvGoBack;

  public final TextView goBackText;

  public final TextView tvSaved;

  public final TextView savedText;

  public final View viewMain;

  public PreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout bannerContainer, ConstraintLayout clPreview, CardView cvBackHome,
      CardView cvView, PlayerView exoPreview, ImageView ibBack, ImageView ivFb, ImageView ivInsta,
      ImageView ivPlayVideo, ImageView ivShare, ImageView ivWa, RelativeLayout layoutAd,
      LinearLayout layoutSaved, LinearLayout mainLayout, TemplateView nativeTemplate,
      ProgressBar progressBarExoplayer, View separator, Toolbar toolbar, TextView tvGoBack,
      TextView tvSaved, View viewMain) {
    // super must run before any field is assigned. Each final field then gets its single value
    // below, and each alias is assigned right after its original, so the two always refer to the
    // same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clPreview = clPreview;
    this.previewLayout = clPreview;
    this.cvBackHome = cvBackHome;
    this.backHomeCard = cvBackHome;
    this.cvView = cvView;
    this.videoCard = cvView;
    this.exoPreview = exoPreview;
    this.ibBack = ibBack;
    this.backButton = ibBack;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivPlayVideo = ivPlayVideo;
    this.playButton = ivPlayVideo;
    this.ivShare = ivShare;
    this.shareButton = ivShare;
    this.ivWa = ivWa;
    this.layoutSaved = layoutSaved;
    this.savedLayout = layoutSaved;
    this.mainLayout = mainLayout;
    this.rootLayout = mainLayout;
    this.nativeTemplate = nativeTemplate;
    this.progressBarExoplayer = progressBarExoplayer;
    this.loadingProgress = progressBarExoplayer;
    this.separator = separator;
    this.tvGoBack = tvGoBack;
    this.goBackText = tvGoBack;
    this.tvSaved = tvSaved;
    this.savedText = tvSaved;
    this.viewMain = viewMain;
  }
}
