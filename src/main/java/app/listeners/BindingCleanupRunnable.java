/*
 * Finishes a download in PlayVideoActivitys. It fills the progress bar, starts a coroutine that
 * unzips the downloaded file, and releases whichever native ad the activity holds. When the
 * download binding is missing, the run ends through an exception that is logged.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.NativeAdBase;
import com.zallelin.design.PlayVideoActivitys;

import app.databinding.DownloadProgressBaseBinding;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BindingCleanupRunnable implements Runnable {

    public final PlayVideoActivitys activity;

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Every exception in this block is caught and logged, including one thrown after the unzip
        // coroutine has already started.
        try {
            DownloadProgressBaseBinding downloadBinding = activity.downloadBinding;
            if (downloadBinding != null) {
                downloadBinding.progressDownload.setProgress(100);
                // The path is read once into a local, so the coroutine unzips the file named at
                // this moment even if downloadFilePath changes later.
                String filePath = activity.downloadFilePath;
                // launch returns at once. The unzip runs in the activity's coroutineScope, and its
                // result is not awaited here, so ad cleanup proceeds alongside it.
                BuildersKt.launch(activity.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UnzipFileCoroutine(filePath, activity).invoke(continuation));
                // At most one ad is destroyed. The Facebook ad is checked first, and the Google ad
                // is examined only when no Facebook ad is held. Each field is nulled after
                // destroy, so a later run skips it.
                if (activity.nativeAdFacebook != null) {
                    NativeAdBase facebookAd = activity.nativeAdFacebook;
                    Intrinsics.checkNotNull(facebookAd);
                    facebookAd.destroy();
                    activity.nativeAdFacebook = null;
                } else if (activity.nativeAdGoogle != null) {
                    UnifiedNativeAd googleAd = activity.nativeAdGoogle;
                    Intrinsics.checkNotNull(googleAd);
                    googleAd.destroy();
                    activity.nativeAdGoogle = null;
                }
                return;
            }

            // Reached only when downloadBinding is null. The throw is caught below and only
            // logged.
            Intrinsics.throwUninitializedPropertyAccessException("bindingTask");
        } catch (Exception e) {
            Log.e("BindingCleanupRunnable", "Download cleanup failed", e);
            return;
        }
    }

    public BindingCleanupRunnable(final PlayVideoActivitys activity) {
        super();
        this.activity = activity;
    }

}
