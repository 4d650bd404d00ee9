/*
 * Holds one gallery image as three strings: the album it belongs to, its path and its file name,
 * with getters and setters that do no checking.
 */
package com.zallelin.models;

public final class GalleryPicture {
    /**
     * The no-argument constructor leaves all three fields as empty strings, while the
     * three-argument one stores its arguments as given, so a null passed in stays null.
     */
    private String albumName = "";
    private String photoPath = "";
    private String fileName = "";

    public GalleryPicture() {

    }

    public GalleryPicture(String albumName, String photoPath, String fileName) {
        this.albumName = albumName;
        this.photoPath = photoPath;
        this.fileName = fileName;
    }

    public final String getAlbumName() {
        return this.albumName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getPhotoPath() {
        return this.photoPath;
    }

    public final void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
