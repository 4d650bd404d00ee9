/*
 * Groups gallery pictures into a named album with a cover URI, keeping the pictures in a Vector.
 */
package com.zallelin.models;

import java.util.Vector;

public final class PhoneAlbum {
    private Vector<GalleryPicture> albumPhotos;
    private String coverUri;
    private String name;

    public PhoneAlbum() {
        this.name = "";
    }

    public PhoneAlbum(String name, String coverUri, Vector<GalleryPicture> albumPhotos) {
        this.name = "";
        this.name = name;
        this.coverUri = coverUri;
        this.albumPhotos = albumPhotos;
    }

    /**
     * On the first call with no list set, creates and stores an empty Vector, so the result is
     * never null, even after setAlbumPhotos(null). Callers add to the returned Vector directly,
     * and the album sees those changes.
     */
    public final Vector<GalleryPicture> getAlbumPhotos() {
        if (this.albumPhotos == null) {
            this.albumPhotos = new Vector<>();
        }
        return this.albumPhotos;
    }

    public final String getCoverUri() {
        return this.coverUri;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAlbumPhotos(Vector<GalleryPicture> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }

    public final void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
