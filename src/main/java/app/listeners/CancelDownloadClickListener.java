/*
 * Cancels a video download from PlayVideoActivitys. A tap dismisses the download dialog, clears
 * the download-requested flag, shows a toast, re-enables playback and stops downloads. It then
 * rewrites the progress notification, removes it, and replaces the current native ad with a new
 * load from the active ad network. The activity's context, notification builder and notification
 * manager must be set before the tap.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppPreferences;

import com.downloader.PRDownloader;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CancelDownloadClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public CancelDownloadClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // runOnUiThread runs the dismissal at once when already on the UI thread and posts it
        // otherwise.
        this$0.runOnUiThread(new DismissDialogTask(this$0));
        this$0.isDownloadRequested = false;
        Activity activity = this$0.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, this$0.getString(R.string.download_cancel_msg), 0).show();
        this$0.setPlaybackEnabled(true);
        // cancelAll takes no id, so every download in PRDownloader is cancelled, not just this
        // video's.
        PRDownloader.cancelAll();
        NotificationCompat.Builder builder = this$0.notificationBuilder;
        Intrinsics.checkNotNull(builder);
        builder.setOngoing(false);
        NotificationCompat.Builder builder2 = this$0.notificationBuilder;
        Intrinsics.checkNotNull(builder2);
        builder2.setAutoCancel(true);
        NotificationCompat.Builder builder3 = this$0.notificationBuilder;
        Intrinsics.checkNotNull(builder3);
        builder3.setContentTitle("Downloading Cancel");
        NotificationCompat.Builder builder4 = this$0.notificationBuilder;
        Intrinsics.checkNotNull(builder4);
        builder4.setContentText(this$0.videoModel.getTitle());
        NotificationCompat.Builder builder5 = this$0.notificationBuilder;
        Intrinsics.checkNotNull(builder5);
        // setProgress with max 0 and indeterminate false removes the progress bar from the
        // notification.
        builder5.setProgress(0, 0, false);
        NotificationManagerCompat notificationManager = this$0.notificationCompat;
        Intrinsics.checkNotNull(notificationManager);
        int i3 = this$0.notificationId;
        NotificationCompat.Builder builder6 = this$0.notificationBuilder;
        Intrinsics.checkNotNull(builder6);
        notificationManager.notify(i3, builder6.build());
        NotificationManagerCompat notificationManager2 = this$0.notificationCompat;
        Intrinsics.checkNotNull(notificationManager2);
        // The notification is posted in its cancelled state and then cancelled right away under
        // the same id, so it ends up removed.
        notificationManager2.cancel(this$0.notificationId);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Activity activity2 = this$0.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // With the Facebook network chosen and its app installed, only the Facebook native ad is
        // replaced; if none is loaded nothing happens, and the Google ad is left alone in this
        // branch.
        if (appPreferences.isAdNetworkFb(activity2) && this$0.isFacebookInstalled()) {
            NativeAdBase nativeAdBase = this$0.nativeAdFacebook;
            if (nativeAdBase != null) {
                Intrinsics.checkNotNull(nativeAdBase);
                nativeAdBase.destroy();
                this$0.nativeAdFacebook = null;
                this$0.loadNativeAd();
                return;
            }
            return;
        }
        // Every other case replaces the Google native ad, but only when one exists; destroy
        // releases it before the field is cleared and a new load starts.
        UnifiedNativeAd unifiedNativeAd = this$0.nativeAdGoogle;
        if (unifiedNativeAd != null) {
            Intrinsics.checkNotNull(unifiedNativeAd);
            unifiedNativeAd.destroy();
            this$0.nativeAdGoogle = null;
            this$0.loadGoogleNativeAd();
        }
    }
}
