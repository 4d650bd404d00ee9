// Stand-in for PRDownloader (not served): entry point; downloads run over HttpURLConnection (see request/DownloadRequest).
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PRDownloader {
    public static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    public static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();

    /**
     * The context is ignored in this stub. Each download reads the stored config when its thread
     * starts.
     */
    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) request.cancel();
    }

    public static void cancelAll() {
        for (DownloadRequest request : requests.values()) request.cancel();
    }
}
