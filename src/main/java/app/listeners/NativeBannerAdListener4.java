package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;
import com.zallelin.nativeAdTemplates.TemplateView;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Ad callbacks for the settings screen's native template and its separator line.
 */
public final class NativeBannerAdListener4 extends c.h.b.e.a.c_2 {

    public final SettingsActivity activity;

    public NativeBannerAdListener4(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Hides the template and separator and logs the event. The int argument is only logged.
     */
    @Override
    public void c(int i) {
        Log.e("NativeBanner>>>", "" + i);
        ((TemplateView) activity.findViewById(R.id.nativeTemplate)).setVisibility(View.GONE);
        activity.findViewById(R.id.separator).setVisibility(View.GONE);
        Globals globals = Globals.INSTANCE;
        Activity mContext = activity.mContext;
        if (mContext != null) {
            globals.logEvent(mContext, "backed_native_requested");
        } else {
            l.l.b.d_2.l("mContext");
            throw null;
        }
    }

    /**
     * Shows the template and separator again, undoing what c hides.
     */
    @Override
    public void g() {
        ((TemplateView) activity.findViewById(R.id.nativeTemplate)).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.separator).setVisibility(View.VISIBLE);
    }
}
