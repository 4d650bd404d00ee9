/*
 * Gson target for one category: a numeric id, the JSON "name" stored as title, an image URL from
 * "image_url_128" and a "sort_by" string.
 */
package com.zallelin.models;

import com.google.gson.annotations.SerializedName;

public final class ModelVideoCat {
    @SerializedName("id")
    private int id;
    /**
     * The implicit no-argument constructor runs these initializers, so a key absent from the JSON
     * leaves an empty string, or 0 for id, rather than null.
     */
    @SerializedName("image_url_128")
    private String imageUrl = "";
    @SerializedName("name")
    private String title = "";
    @SerializedName("sort_by")
    private String sortBy = "";

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSortBy() {
        return this.sortBy;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
