/*
 * Logs the scanned path and the resulting Uri at info level when a media scan completes; the
 * single shared instance holds no state.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanLogger instance = new MediaScanLogger();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Log.i("ExternalStorage", Intrinsics.stringPlus("Scanned ", str) + ":");
        Log.i("ExternalStorage", Intrinsics.stringPlus("-> uri=", uri));
    }
}
