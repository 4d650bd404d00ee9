/*
 * Holds one phone photo as album name, file name and photo URI strings. All three start empty and
 * change only through the setters, which store any value, including null.
 */
package com.zallelin.models;

public final class PhonePhoto {
    private String albumName = "";
    private String fileName = "";
    private String photoUri = "";

    public final String getAlbumName() {
        return this.albumName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getPhotoUri() {
        return this.photoUri;
    }

    public final void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }
}
