package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.databinding.VideoDetailBaseBinding;
import c.h.b.e.a.c_2;
import c.h.b.e.a.m_2;
import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.globals.Globals;

import l.l.b.d_2;

/**
 * Keeps nativeTemplateView and separatorView in step: both hidden on d(), both shown on g().
 */
public final class PlayMyVideoBannerListener extends c_2 {
    public final PlayMyVideoActivity activity;

    public PlayMyVideoBannerListener(PlayMyVideoActivity playMyVideoActivity) {
        this.activity = playMyVideoActivity;
    }

    @Override
    public void d(m_2 errorCode) {
        d_2.e(errorCode, "errorCode");
        Log.e("NativeBanner>>>", d_2.j(errorCode.toString(), ""));
        VideoDetailBaseBinding videoDetailBaseBinding = this.activity.binding;
        if (videoDetailBaseBinding != null) {
            // 8 is View.GONE: both views drop out of the layout rather than leaving a gap.
            videoDetailBaseBinding.nativeTemplateView.setVisibility(8);
            VideoDetailBaseBinding videoDetailBaseBinding2 = this.activity.binding;
            if (videoDetailBaseBinding2 != null) {
                videoDetailBaseBinding2.separatorView.setVisibility(8);
                // The event is logged only after both views are hidden; with no context the throw
                // comes after the hiding.
                Globals globals = Globals.instance;
                PlayMyVideoActivity playMyVideoActivity = this.activity;
                Activity activity2 = playMyVideoActivity.context;
                if (activity2 != null) {
                    globals.logEvent(activity2, "backed_native_requested");
                } else {
                    d_2.l("mContext");
                    throw null;
                }
            } else {
                d_2.l("mBinding");
                throw null;
            }
        } else {
            d_2.l("mBinding");
            throw null;
        }
    }

    @Override
    public void g() {
        // Unlike d(), no event is logged when the views are shown.
        VideoDetailBaseBinding videoDetailBaseBinding = this.activity.binding;
        if (videoDetailBaseBinding != null) {
            videoDetailBaseBinding.nativeTemplateView.setVisibility(View.VISIBLE);
            VideoDetailBaseBinding videoDetailBaseBinding2 = this.activity.binding;
            if (videoDetailBaseBinding2 != null) {
                videoDetailBaseBinding2.separatorView.setVisibility(View.VISIBLE);
                return;
            }
            d_2.l("mBinding");
            throw null;
        }
        d_2.l("mBinding");
        throw null;
    }
}
