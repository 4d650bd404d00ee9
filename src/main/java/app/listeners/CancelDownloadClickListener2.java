/*
 * Stops an in-progress download on the playback screen when tapped. onClick hands the stored
 * activity to cancelDownload, which resets the progress display, closes the download dialog,
 * clears the running flag, shows a cancel toast, re-enables playback and cancels PRDownloader
 * work. It then rewrites the activity's shared notification builder, posts the result and removes
 * it, and finally replaces the native ad from the selected network. downloadDialog,
 * notificationBuilder and notificationCompat must already be set, because each is null-checked and
 * the check throws.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.downloader.PRDownloader;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

// Cancels the running download, updates its notification and reloads the native ad.
public final class CancelDownloadClickListener2 implements View.OnClickListener {

    /**
     * Activity whose dialog, notification, download and ad fields this listener reads and changes;
     * fixed at construction.
     */
    public final PlayVideoActivitys playVideoActivity;

    public CancelDownloadClickListener2(final PlayVideoActivitys playVideoActivity) {
        this.playVideoActivity = playVideoActivity;
    }

    private final void cancelDownload(PlayVideoActivitys playVideoActivity, View view) {
        Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
        // runOnUiThread runs the reset at once when already on the main thread, otherwise it
        // queues it there.
        playVideoActivity.runOnUiThread(new PlayVideoResetProgressRunnable(playVideoActivity));
        Dialog dialog = playVideoActivity.downloadDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        playVideoActivity.isDownloadRunning = false;
        Activity toastContext = playVideoActivity.mContext;
        if (toastContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            toastContext = null;
        }
        Toast.makeText(toastContext, playVideoActivity.getString(R.string.download_cancel_msg), 0).show();
        playVideoActivity.setPlaybackEnabled(true);
        // cancelAll cancels every request PRDownloader knows about, not only the one this screen
        // started.
        PRDownloader.cancelAll();
        NotificationCompat.Builder builder = playVideoActivity.notificationBuilder;
        Intrinsics.checkNotNull(builder);
        // With ongoing false and auto-cancel true the notification can be dismissed;
        // setProgress(0, 0, false) below removes its progress bar.
        builder.setOngoing(false);
        NotificationCompat.Builder builder2 = playVideoActivity.notificationBuilder;
        Intrinsics.checkNotNull(builder2);
        builder2.setAutoCancel(true);
        NotificationCompat.Builder builder3 = playVideoActivity.notificationBuilder;
        Intrinsics.checkNotNull(builder3);
        builder3.setContentTitle("Downloading Cancel");
        NotificationCompat.Builder builder4 = playVideoActivity.notificationBuilder;
        Intrinsics.checkNotNull(builder4);
        builder4.setContentText(playVideoActivity.videoModel.getTitle());
        NotificationCompat.Builder builder5 = playVideoActivity.notificationBuilder;
        Intrinsics.checkNotNull(builder5);
        builder5.setProgress(0, 0, false);
        NotificationManagerCompat notificationCompat = playVideoActivity.notificationCompat;
        Intrinsics.checkNotNull(notificationCompat);
        int notificationId = playVideoActivity.notificationId;

        // Posting under the same notificationId replaces the download notification with the
        // cancelled state; the cancel call right after then removes that id.
        notificationCompat.notify(notificationId, playVideoActivity.notificationBuilder.build());
        NotificationManagerCompat notificationCompat2 = playVideoActivity.notificationCompat;
        Intrinsics.checkNotNull(notificationCompat2);
        notificationCompat2.cancel(playVideoActivity.notificationId);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Activity activity = playVideoActivity.mContext;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            activity = null;
        }
        // Facebook is used only when the preference picks it and isFacebookInstalled is true. On
        // either path a new ad loads only if an old one exists, and the old one is destroyed and
        // nulled first.
        if (!appPreferences.isNativeFbAdNetwork(activity) || !playVideoActivity.isFacebookInstalled()) {
            UnifiedNativeAd nativeAd = playVideoActivity.nativeAdGoogle;
            if (nativeAd != null) {
                Intrinsics.checkNotNull(nativeAd);
                nativeAd.destroy();
                playVideoActivity.nativeAdGoogle = null;
                playVideoActivity.loadGoogleNativeAd();
                return;
            }
            return;
        }
        NativeAdBase nativeAdBase = playVideoActivity.nativeAdFacebook;
        if (nativeAdBase != null) {
            Intrinsics.checkNotNull(nativeAdBase);
            nativeAdBase.destroy();
            playVideoActivity.nativeAdFacebook = null;
            playVideoActivity.loadNativeAd();
        }
    }

    @Override
    public final void onClick(final View view) {
        cancelDownload(playVideoActivity, view);
    }
}
