package app.listeners;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import c.h.b.e.f.a.ak2;
import c.h.b.e.f.a.cl2;
import c.h.b.e.f.a.hl2;
import c.h.b.e.f.a.sl2;
import c.h.b.e.f.a.uk2;

import app.databinding.PreviewActivityBinding;

import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Banner callbacks for the preview screen. d hides the banner and requests a native banner into
 * nativeTemplate instead, and g shows the banner.
 */
public final class VideoPreviewBannerAdListener extends c.h.b.e.a.c_2 {

    public final VideoPreviewActivity activity;

    public VideoPreviewBannerAdListener(VideoPreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void d(c.h.b.e.a.m_2 errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        VideoPreviewActivity act = activity;
        PreviewActivityBinding previewActivityBinding = act.binding;
        // Stays null if building the loader throws, and is passed on as it is.
        c.h.b.e.a.d_2 newInstance = null;
        if (previewActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        previewActivityBinding.adView.setVisibility(View.GONE);
        Globals globals = Globals.INSTANCE;
        Activity mContext = act.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.logEvent(mContext, "backed_banner_requested");
        VideoPreviewActivity act2 = activity;
        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        act2.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Log.i("AdSize>>>", "" + displayMetrics.heightPixels);
        PreviewActivityBinding previewActivityBinding2 = act2.binding;
        if (previewActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The template layout is set before the request so the loaded ad fills that layout.
        previewActivityBinding2.nativeTemplate.setTemplateType(R.layout.gnt_template_view_50);
        Activity mContext2 = act2.mContext;
        if (mContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Fall back to a native banner once the regular banner failed to load
        String string = mContext2.getString(R.string.native_banner_video_preview);
        c.h.b.e.a.y.a.i(mContext2, "context cannot be null");
        uk2 adsClient = hl2.j.b;
        java.util.Objects.requireNonNull(adsClient);
        c.h.b.e.f.a.ya adapterCreator = new c.h.b.e.f.a.ya();
        sl2 loaderBuilder = (sl2) new cl2(adsClient, mContext2, string, adapterCreator).b(mContext2, false);
        // Each builder step has its own try, so a RemoteException is only logged and the later
        // steps still run.
        try {
            loaderBuilder.J0(new c.h.b.e.f.a.d5(new PreviewAdLoadedListener(act2)));
        } catch (RemoteException e) {
            c.h.b.e.a.y.a.g2("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.b1(new ak2(new VideoPreviewBannerListener(act2)));
        } catch (RemoteException e2) {
            c.h.b.e.a.y.a.g2("Failed to set AdListener.", e2);
        }
        try {
            newInstance = new c.h.b.e.a.d_2(mContext2, loaderBuilder.M1());
        } catch (RemoteException e3) {
            c.h.b.e.a.y.a.d2("Failed to build AdLoader.", e3);
        }
        // Called even when newInstance stayed null.
        newInstance.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void g() {
        PreviewActivityBinding previewActivityBinding = activity.binding;
        if (previewActivityBinding != null) {
            previewActivityBinding.adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
