package app.listeners;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;

import app.databinding.GalleryBindingBase;

import c.h.b.e.f.a.ak2;
import c.h.b.e.f.a.cl2;
import c.h.b.e.f.a.hl2;
import c.h.b.e.f.a.sl2;
import c.h.b.e.f.a.uk2;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Listener for the gallery album banner. d() hides the banner, logs backed_banner_requested and
 * builds a native ad request for the template view. g() shows the banner.
 */
public final class NativeBannerAdListener extends c.h.b.e.a.c_2 {
    public final GalleryAlbumActivity activity;

    public NativeBannerAdListener(GalleryAlbumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void d(c.h.b.e.a.m_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "errorCode");
        // binding and context are late-initialized; either one unset throws before anything
        // changes.
        GalleryBindingBase galleryBindingBase = this.activity.binding;
        c.h.b.e.a.d_2 adLoader = null;
        if (galleryBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        galleryBindingBase.adView.setVisibility(View.GONE);
        Globals globals = Globals.instance;
        Activity mContext = this.activity.context;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The event is logged before the request is built, so it is recorded even if building
        // fails.
        globals.logEvent(mContext, "backed_banner_requested");
        GalleryAlbumActivity galleryActivity = this.activity;
        GalleryBindingBase templateBinding = galleryActivity.binding;
        if (templateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The template layout is chosen before any ad is loaded into the template view.
        templateBinding.templateView.setTemplateType(R.layout.gnt_template_view_50);
        Activity context = galleryActivity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The ad unit id comes from string resources.
        String adUnitId = context.getString(R.string.native_banner_gallery_album);
        c.h.b.e.a.y.a.i(context, "context cannot be null");
        uk2 clientFactory = hl2.j.b;
        java.util.Objects.requireNonNull(clientFactory);
        c.h.b.e.f.a.ya adapterCreator = new c.h.b.e.f.a.ya();
        sl2 adLoaderBuilder = (sl2) new cl2(clientFactory, context, adUnitId, adapterCreator).b(context, false);
        GalleryNativeAdLoadedListener loadedListener = new GalleryNativeAdLoadedListener(galleryActivity);
        // Each builder step has its own try, so a RemoteException in one step is logged and the
        // later steps still run.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.J0(new c.h.b.e.f.a.d5(loadedListener));
        } catch (RemoteException e) {
            c.h.b.e.a.y.a.g2("Failed to add google native ad listener", e);
        }
        GalleryTemplateAdListener templateAdListener = new GalleryTemplateAdListener(galleryActivity);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.b1(new ak2(templateAdListener));
        } catch (RemoteException e) {
            c.h.b.e.a.y.a.g2("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building throws, adLoader stays null and is passed on as null.
            adLoader = new c.h.b.e.a.d_2(context, adLoaderBuilder.M1());
        } catch (RemoteException e) {
            c.h.b.e.a.y.a.d2("Failed to build AdLoader.", e);
        }
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void g() {
        GalleryBindingBase galleryBindingBase = this.activity.binding;
        if (galleryBindingBase != null) {
            galleryBindingBase.adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
