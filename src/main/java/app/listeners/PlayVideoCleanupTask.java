package app.listeners;

import com.facebook.ads.NativeAdBase;
import com.zallelin.design.PlayVideoActivitys;

import app.databinding.DownloadProgressBaseBinding;

/**
 * Runs when the download ends. It fills the progress bar, starts unzipping the downloaded file in
 * the activity's coroutine scope, and releases the current native ad.
 */
public final class PlayVideoCleanupTask implements Runnable {

    public final PlayVideoActivitys activity;

    public PlayVideoCleanupTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys act = activity;
        l.l.b.d_2.e(act, "this$0");
        try {
            DownloadProgressBaseBinding downloadProgressBaseBinding = act.downloadBinding;
            if (downloadProgressBaseBinding == null) {
                l.l.b.d_2.l("bindingTask");
                throw null;
            }
            downloadProgressBaseBinding.progressDownload.setProgress(100);
            String str = act.downloadFilePath;
            c.n.a.a.C(act.coroutineScope, null, null, new UnzipFileCoroutine(str, act, null), 3, null);
            // Only one native ad is released, with Facebook checked first. The field is nulled
            // afterwards so a later run does not destroy it again.
            if (act.nativeAdFacebook != null) {
                NativeAdBase nativeAdBase = act.nativeAdFacebook;
                l.l.b.d_2.c(nativeAdBase);
                nativeAdBase.destroy();
                act.nativeAdFacebook = null;
            } else if (act.nativeAdGoogle != null) {
                c.h.b.e.a.w.j_2 googleNativeAd = act.nativeAdGoogle;
                l.l.b.d_2.c(googleNativeAd);
                googleNativeAd.a();
                act.nativeAdGoogle = null;
            }
        } catch (Exception e) {

        }
    }
}
