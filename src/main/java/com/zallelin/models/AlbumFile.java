package com.zallelin.models;

/**
 * One photo of the device's gallery.
 */
public final class AlbumFile {
    private final String path;

    public AlbumFile(String path) {
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }
}
