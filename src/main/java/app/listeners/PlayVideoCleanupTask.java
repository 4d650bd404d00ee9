/*
 * Finishes a download in PlayVideoActivitys: it sets the progress bar to 100, launches
 * UnzipFileCoroutine on the activity's coroutine scope for the downloaded file, and releases the
 * native ad it holds. Any exception in these steps is swallowed, so a failure silently leaves the
 * later steps undone.
 */
package app.listeners;

import com.facebook.ads.NativeAdBase;
import com.zallelin.design.PlayVideoActivitys;

import app.databinding.DownloadProgressBaseBinding;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlayVideoCleanupTask implements Runnable {

    public final PlayVideoActivitys activity;

    public PlayVideoCleanupTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys act = activity;
        Intrinsics.checkNotNullParameter(act, "this$0");
        try {
            DownloadProgressBaseBinding downloadProgressBaseBinding = act.downloadBinding;
            if (downloadProgressBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingTask");
                throw null;
            }
            downloadProgressBaseBinding.progressDownload.setProgress(100);
            // downloadFilePath is copied into a local before launch, so the coroutine gets the
            // path as it was when this task ran.
            String str = act.downloadFilePath;
            BuildersKt.launch(act.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UnzipFileCoroutine(str, act).invoke(continuation));
            // At most one ad is destroyed per run: the Facebook ad when set, and the Google ad
            // only when no Facebook ad is held.
            if (act.nativeAdFacebook != null) {
                NativeAdBase nativeAdBase = act.nativeAdFacebook;
                Intrinsics.checkNotNull(nativeAdBase);
                nativeAdBase.destroy();
                // Clearing the field after destroy keeps a later run from destroying the same ad
                // twice.
                act.nativeAdFacebook = null;
            } else if (act.nativeAdGoogle != null) {
                UnifiedNativeAd googleNativeAd = act.nativeAdGoogle;
                Intrinsics.checkNotNull(googleNativeAd);
                googleNativeAd.destroy();
                act.nativeAdGoogle = null;
            }
        } catch (Exception e) {

        }
    }
}
