// Stand-in for PRDownloader (not served): one HTTP download to dirPath/fileName on a background
// thread, written to a ".temp" file first; progress and the result are posted to the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger lastId = new AtomicInteger();

    private final DownloadRequestBuilder builder;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;
    private int downloadId;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public int start(final OnDownloadListener listener) {
        // Ids here come from a counter starting at 1, so the same url and path get a new id each
        // time. The library instead derives the id from url, dirPath and fileName.
        downloadId = lastId.incrementAndGet();
        PRDownloader.requests.put(downloadId, this);
        new Thread(() -> run(listener), "download-" + downloadId).start();
        return downloadId;
    }

    public void cancel() {
        cancelled = true;
    }

    private void run(OnDownloadListener listener) {
        PRDownloaderConfig config = PRDownloader.config;
        File file = new File(builder.dirPath, builder.fileName);
        File temp = new File(builder.dirPath, builder.fileName + ".temp");
        HttpURLConnection connection = null;
        Error error = null;
        try {
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            connection.setRequestProperty("User-Agent", config.userAgent);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                error = new Error(true, false, "HTTP " + status);
            } else {
                long total = connection.getContentLengthLong();
                long done = 0;
                long lastReport = 0;
                temp.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 100 || done == total) {
                            lastReport = now;
                            final Progress progress = new Progress(done, total);
                            if (onProgressListener != null) post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
                if (!cancelled && !temp.renameTo(file)) error = new Error(false, false, "Cannot write " + file);
            }
        } catch (IOException e) {
            error = new Error(false, true, e.toString());
        } finally {
            if (connection != null) connection.disconnect();
            PRDownloader.requests.remove(downloadId);
        }
        if (cancelled || error != null) temp.delete();
        if (cancelled || listener == null) return;
        final Error result = error;
        post(() -> {
            if (result == null) listener.onDownloadComplete();
            else listener.onError(result);
        });
    }

    private static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        // With no main looper, listeners run on the download thread. The library delivers them on
        // the main thread.
        if (main == null) runnable.run();
        else new Handler(main).post(runnable);
    }
}
