/*
 * Clears Glide's disk cache for the gallery screen's context.
 */
package app.listeners;

import com.bumptech.glide.Glide;
import com.zallelin.design.GalleryAlbumActivity;

/**
 * Runnable wrapper for GalleryAlbumActivity's image cache call.
 */
public final class CacheClearTask implements Runnable {
    private final GalleryAlbumActivity activity;

    public CacheClearTask(GalleryAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Glide.get(activity).clearDiskCache();
    }
}
