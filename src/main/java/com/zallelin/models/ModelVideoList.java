/*
 * Gson target for one template entry, carrying an id, title, creation value, thumbnail, video and
 * zip references, size and flags. @SerializedName keeps the JSON key names while some Java names
 * differ, such as zipFileName for "zip" and thumbUrl for "thumb_url". Besides Gson, callers can
 * change most fields through setters.
 */
package com.zallelin.models;

import com.google.gson.annotations.SerializedName;

public final class ModelVideoList {
    @SerializedName("created")
    private long created;
    /**
     * download_url and watermark_position are final, set to empty strings in the constructor and
     * given no setters, so they can take other values only through Gson, which writes fields by
     * reflection.
     */
    @SerializedName("download_url")
    private final String download_url;
    /**
     * Width and height default to 100 when the JSON leaves them out, and a key present in the JSON
     * replaces the default.
     */
    @SerializedName("height")
    private int height = 100;
    @SerializedName("id")
    private int id;
    @SerializedName("is_hot")
    private boolean is_hot = false;
    @SerializedName("is_new")
    private boolean is_new = false;
    /**
     * Unlike is_hot and is_new, this flag is an int, and is_premium() returns the raw number
     * rather than a boolean, so callers must compare it themselves.
     */
    @SerializedName("is_premium")
    private int is_premium;
    @SerializedName("thumb_url")
    private String thumbUrl = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("video")
    private String video = "";
    @SerializedName("video_url")
    private String videoUrl = "";
    @SerializedName("watermark_position")
    private final String watermark_position;
    @SerializedName("width")
    private int width = 100;
    /**
     * Two pairs of zip fields come from distinct keys, "zip" and "zip_file" for names, "zip_url"
     * and "zip_url_v2" for URLs. Gson fills each from its own key, and one does not fall back to
     * the other when empty.
     */
    @SerializedName("zip")
    private String zipFileName = "";
    @SerializedName("zip_file")
    private String zipFileName_v2 = "";
    @SerializedName("zip_url")
    private String zipUrl = "";
    @SerializedName("zip_url_v2")
    private String zipUrl_v2 = "";

    public ModelVideoList() {
        this.watermark_position = "";
        this.download_url = "";
    }

    public final long getCreated() {
        return this.created;
    }

    public final String getDownload_url() {
        return this.download_url;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getWatermark_position() {
        return this.watermark_position;
    }

    public final int getWidth() {
        return this.width;
    }

    public final String getZipFileName() {
        return this.zipFileName;
    }

    public final String getZipFileName_v2() {
        return this.zipFileName_v2;
    }

    public final String getZipUrl() {
        return this.zipUrl;
    }

    public final String getZipUrl_v2() {
        return this.zipUrl_v2;
    }

    public final boolean is_hot() {
        return this.is_hot;
    }

    public final boolean is_new() {
        return this.is_new;
    }

    public final int is_premium() {
        return this.is_premium;
    }

    public final void setCreated(long created) {
        this.created = created;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVideo(String video) {
        this.video = video;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setZipFileName(String zipFileName) {
        this.zipFileName = zipFileName;
    }

    public final void setZipFileName_v2(String zipFileName_v2) {
        this.zipFileName_v2 = zipFileName_v2;
    }

    public final void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public final void setZipUrl_v2(String zipUrl_v2) {
        this.zipUrl_v2 = zipUrl_v2;
    }
}
