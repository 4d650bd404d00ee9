package com.zallelin.models;

import java.util.ArrayList;

/**
 * One album (bucket) of the device's gallery with its photos, newest first.
 */
public final class AlbumFolder {
    private final String name;
    private final ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    public AlbumFolder(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<AlbumFile> getAlbumFiles() {
        return this.albumFiles;
    }
}
