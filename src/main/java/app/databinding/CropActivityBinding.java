/*
 * Declares the crop screen's views as public final fields, which a subclass fills in one
 * constructor call. The constructor hands the local field count to ViewDataBinding and then copies
 * each view argument into its field. Nothing is bound from data, and the fields never change after
 * construction. The caller casts the image crop view, sticker view and ad views before passing
 * them in.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.zallelin.nativeAdTemplates.TemplateView;
import com.zallelin.stickerView.StickerView;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public abstract class CropActivityBinding extends ViewDataBinding {
  public final AdView adView;

  public final ImageCropView cropView;

  public final ImageView ibBack;

  public final ImageView ivBlurImage;

  public final ImageView ivDone;

  public final ImageView ivFake;

  /**
   * Typed as a plain View, so only View methods are available without a cast. The Impl fills it
   * from slot 14.
   */
  public final View layoutLoad;

  public final RelativeLayout llContainerLayout;

  /**
   * A FrameLayout, filled by the Impl from slot 7.
   */
  public final FrameLayout llMainLayout;

  /**
   * The Impl passes the root view (slot 0) here and then clears its tag.
   */
  public final LinearLayout mainLayout;

  public final TemplateView nativeTemplate;

  public final ProgressBar pbLoading;

  public final ProgressBar pbSticker;

  public final View separator;

  public final StickerView stickerView;

  public final TextView tvCrop;

  public final TextView tvNoCrop;

  public CropActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout adZone, LinearLayout bannerContainer, ImageCropView cropView,
      ImageView ibBack, ImageView ivBlurImage, ImageView ivDone, ImageView ivFake,
      View layoutLoad, RelativeLayout llContainerLayout, FrameLayout llMainLayout,
      LinearLayout mainLayout, TemplateView nativeTemplate, ProgressBar pbLoading,
      ProgressBar pbSticker, View separator, StickerView stickerView, Toolbar toolbar,
      TextView tvCrop, TextView tvNoCrop) {
    // Java requires super to run first. Because the fields are final, these assignments are the
    // only place they receive values.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cropView = cropView;
    this.ibBack = ibBack;
    this.ivBlurImage = ivBlurImage;
    this.ivDone = ivDone;
    this.ivFake = ivFake;
    this.layoutLoad = layoutLoad;
    this.llContainerLayout = llContainerLayout;
    this.llMainLayout = llMainLayout;
    this.mainLayout = mainLayout;
    this.nativeTemplate = nativeTemplate;
    this.pbLoading = pbLoading;
    this.pbSticker = pbSticker;
    this.separator = separator;
    this.stickerView = stickerView;
    this.tvCrop = tvCrop;
    this.tvNoCrop = tvNoCrop;
  }
}
