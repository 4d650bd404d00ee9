package app.listeners;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import c.h.b.e.f.a.ak2;
import c.h.b.e.f.a.cl2;
import c.h.b.e.f.a.hl2;
import c.h.b.e.f.a.sl2;
import c.h.b.e.f.a.uk2;

import app.databinding.CropActivityBinding;

import com.zallelin.design.CropImageActivity;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * When a banner error arrives, the banner is hidden and a native ad loader is built for the crop
 * screen; the other callback shows the banner again.
 */
public final class NativeBannerAdCallback extends c.h.b.e.a.c_2
{
    public final CropImageActivity activity;

    public NativeBannerAdCallback(CropImageActivity cropImageActivity)
    {
        this.activity = cropImageActivity;
    }

    @Override
    public void d(c.h.b.e.a.m_2 errorCode)
    {
        l.l.b.d_2.e(errorCode, "errorCode");
        CropActivityBinding fm = this.activity.binding;
        c.h.b.e.a.d_2 adLoader = null;
        if (fm == null)
        {
            l.l.b.d_2.l("mBinding");
            throw null;
        }
        fm.adView.setVisibility(8);
        CropImageActivity cropImageActivity = this.activity;
        // The display height is only logged and is not used further.
        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        cropImageActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Log.i("AdSize>>>", "" + displayMetrics.heightPixels);
        CropActivityBinding fm1 = cropImageActivity.binding;
        if (fm1 == null)
        {
            l.l.b.d_2.l("mBinding");
            throw null;
        }
        // The template layout is set before the loader is built.
        fm1.nativeTemplate.setTemplateType(R.layout.gnt_template_view_50);
        Activity activity = cropImageActivity.mContext;
        if (activity == null)
        {
            l.l.b.d_2.l("mContext");
            throw null;
        }
        // The ad unit comes from a string resource specific to the crop screen.
        String string = activity.getString(R.string.native_banner_crop_image);
        c.h.b.e.a.y.a.i(activity, "context cannot be null");
        uk2 clientFactory = hl2.j.b;
        java.util.Objects.requireNonNull(clientFactory);
        c.h.b.e.f.a.ya creator = new c.h.b.e.f.a.ya();
        cl2 e = new cl2(clientFactory, activity, string, creator);
        sl2 builder = (sl2) e.b(activity, false);
        BannerAdListener bannerAdListener = new BannerAdListener(cropImageActivity);
        // Each builder step has its own try block. A RemoteException in one step is logged, and
        // the following steps still run.
        try {
            // lets the checked exception be caught here
            if (false) {
                throw (RemoteException) null;
            }
            builder.J0(new c.h.b.e.f.a.d5(bannerAdListener));
        } catch (RemoteException ex) {
            c.h.b.e.a.y.a.g2("Failed to add google native ad listener", ex);
        }

        CropImageAdLoadedListener adLoadedListener = new CropImageAdLoadedListener(cropImageActivity);

        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.b1(new ak2(adLoadedListener));
        } catch (RemoteException ex) {
            c.h.b.e.a.y.a.g2("Failed to set AdListener.", ex);
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If this step throws, adLoader keeps its initial null, and that null is passed to the
            // call below.
            adLoader = new c.h.b.e.a.d_2(activity, builder.M1());
        } catch (RemoteException ex) {
            c.h.b.e.a.y.a.d2("Failed to build AdLoader.", ex);
        }

        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void g() {
        // Shows the banner view again (0 is View.VISIBLE).
        CropActivityBinding fm = this.activity.binding;
        if (fm != null) {
            fm.adView.setVisibility(0);
        } else {
            l.l.b.d_2.l("mBinding");
            throw null;
        }
    }
}
